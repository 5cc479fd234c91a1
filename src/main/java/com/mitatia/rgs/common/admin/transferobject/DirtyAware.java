/*
 * Lets an object report whether it is dirty and have that flag set.
 */
package com.mitatia.rgs.common.admin.transferobject;

public interface DirtyAware {
	public boolean isDirty();
	public void setDirty(boolean dirty);
	
}
