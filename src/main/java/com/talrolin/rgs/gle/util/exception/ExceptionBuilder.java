/*
 * Assembles the XML-bound Exception object sent for an error. The fluent setters collect id,
 * reference, message, buttons and support info, and build() copies them into a fresh Exception. An
 * existing Exception can seed the builder through the copy constructor. build() also reads the
 * error-code map stored in CustomNsThreadLocal and turns each entry into a CustomError, so its
 * output depends on what the calling thread stored beforehand.
 */
package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.gle.common.xml.exception.Exception;
import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builder pattern for {@link Exception}
 */
public class ExceptionBuilder {

    /**
     * Defaults to -1 when id() is never called; build() always writes it.
     */
    private int id = -1;
    private String reference = null;
    /**
     * Kept non-null, because message() turns null into an empty string.
     */
    private String message = "";
    private List<Exception.Buttons.Button> btns = new ArrayList<Exception.Buttons.Button>();
    private Exception.SupportInfo supportInfo = null;
    private Exception.CustomErrorData errordata = null;
    private Exception.CustomErrorData.CustomError error = null;
    
    public ExceptionBuilder() {
        
    }
    
    /**
     * Copies id, reference, message, buttons and support info. Custom error data is not copied;
     * build() takes it again from the thread-local map.
     */
    public ExceptionBuilder(Exception e) {
        this.id = e.getId();
        this.reference = e.getReference();
        this.message = e.getMessage();
        
        // The Button objects are shared with the source Exception; only the list holding them is
        // new.
        List<Exception.Buttons.Button> btns = e.getButtons().getButton(); 
        for (Exception.Buttons.Button btn : btns) {
            this.btns.add(btn);
        }
        
        this.supportInfo = e.getSupportInfo();
    }
    
    public Exception build() {
        Exception e = new Exception(); 
        e.setId(this.id);
        
        // A null reference leaves the element unset rather than storing null.
        if (this.reference != null) {
            e.setReference(this.reference);
        }
        
        e.setMessage(this.message);
        
        // A new Buttons container is always set, and it is empty when no button was added.
        Exception.Buttons btns = new Exception.Buttons();
        e.setButtons(btns);
        for (Exception.Buttons.Button btn : this.btns) {
            btns.getButton().add(btn);
        }
        
        if (supportInfo != null) {
            e.setSupportInfo(supportInfo);
        }
        // A null map means no CustomErrorData element is written at all.
        Map<String, String> errorMap = (Map<String, String>) CustomNsThreadLocal.getErrorCode();
        if(errorMap != null)
        {
        	// errordata and error are replaced on every build, so each built Exception gets its
        	// own CustomErrorData.
        	errordata = new Exception.CustomErrorData();
        	for(Map.Entry<String, String> entry : errorMap.entrySet())
        	{
        		error = new Exception.CustomErrorData.CustomError();
        		error.setKey(entry.getKey());
        		error.setValue(entry.getValue());
        		errordata.getCustomError().add(error);
        		
        	}
	        e.setCustomErrorData(errordata);
        }
        return e;
    }
    
    public ExceptionBuilder id(int i) {
        this.id = i;
        return this;
    }
    
    public ExceptionBuilder reference(String pReference) {
        this.reference = pReference;
        return this;
        
    }
    
    public ExceptionBuilder message(String pMessage) {
        if (pMessage == null) {
            this.message = "";
        } else {
            this.message = pMessage;
        }
        return this;
    }
    
    public ExceptionBuilder addButton(ExceptionCommands.Command.Button pBtn, Map<String,String> pParams, String pText) {
        Exception.Buttons.Button btn = new Exception.Buttons.Button();
        btn.setText(pText);
        Exception.Buttons.Button.Cmd cmd = new Exception.Buttons.Button.Cmd();
        cmd.setName(pBtn.getCmdName());
        if(pParams != null) {
            // Only parameter names declared on the command button are copied, and only when
            // pParams holds a non-null value for them. For declared names [a, b] and pParams {a=1,
            // c=2}, the command gets the single param a=1.
            for (String paramName : pBtn.getParamName()) {
                if(pParams.get(paramName) != null) {
                    Exception.Buttons.Button.Cmd.Param prm = new Exception.Buttons.Button.Cmd.Param();
                    prm.setName(paramName);
                    prm.setValue(pParams.get(paramName));
                    cmd.getParam().add(prm);
                }
            }
        }
        btn.setCmd(cmd);
        btns.add(btn);
        return this;
    }
    
    public ExceptionBuilder supportInfo(Exception.SupportInfo pInfo) {
        this.supportInfo = pInfo;
        return this;
    }
}
