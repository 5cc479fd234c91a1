/*
 * Holds a mode and a container type as a mutable pair; the constructor assigns both through the
 * public setters, so either value may be null and can be replaced later.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.common.xml.js.v2.ContainerType;
import com.talrolin.rgs.gle.common.xml.js.v2.ModeType;

public class CustomMode {
	private ModeType mode;
	private ContainerType container;
	
	public CustomMode(ModeType mode, ContainerType container) {
		setType(mode);
		setContainerType(container);
	}
	
	public ModeType getType() {
		return mode;
	}

	public void setType(ModeType m) {
		mode = m;
	}

	public ContainerType getContainerType() {
		return container;
	}

	public void setContainerType(ContainerType container) {
		this.container = container;
	}
}
