package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

/**
 * Every field is an independent string that may be null. Nothing here requires code and msg to be
 * present together.
 */
public class Error {
    private String code; // String
    private String msg; // String
    private String type; // String
    private String klass; // String
    private String action; // String
    private String display; // String

    /**
     * Lists only response factories, so Error is bound as part of responses.
     */
    public static final String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconResponseFactory|"; // binding definition

	
    /**
		 * @return Returns the code.
		 **/
		public String getCode() {
			return this.code;
		}
		/**
		 * @param code The code to set.
		 **/
		public void setCode( String code ) {
			this.code = code;
		}
		
		/**
		 * @return Returns the klass.
		 **/
		public String getKlass() {
			return this.klass;
		}
		/**
		 * @param klass The klass to set.
		 **/
		public void setKlass( String klass ) {
			this.klass = klass;
		}
		
		/**
		 * @return Returns the msg.
		 **/
		public String getMsg() {
			return this.msg;
		}
		/**
		 * @param msg The msg to set.
		 **/
		public void setMsg( String msg ) {
			this.msg = msg;
		}
		
		/**
		 * @return Returns the type.
		 **/
		public String getType() {
			return this.type;
		}
		/**
		 * @param type The type to set.
		 **/
		public void setType( String type ) {
			this.type = type;
		}
		
		/**
		 * @return Returns the action.
		 **/
		public String getAction() {
			return this.action;
		}
		/**
		 * @param action The action to set.
		 **/
		public void setAction( String action ) {
			this.action = action;
		}
		
		/**
		 * @return Returns the display.
		 **/
		public String getDisplay() {
			return this.display;
		}
		/**
		 * @param display The display to set.
		 **/
		public void setDisplay( String display ) {
			this.display = display;
		}

    /**
     * Binding accessors that write and read fields directly, bypassing the setters above.
     */
    public void JiBX_access_store_code_1_0(String value) {
        code = value;
    }

    public void JiBX_access_store_msg_1_0(String value) {
        msg = value;
    }

    public void JiBX_access_store_type_1_0(String value) {
        type = value;
    }

    public void JiBX_access_store_klass_1_0(String value) {
        klass = value;
    }

    public void JiBX_access_store_action_1_0(String value) {
        action = value;
    }

    public void JiBX_access_store_display_1_0(String value) {
        display = value;
    }

    public String JiBX_access_load_code_1_0() {
        return code;
    }

    public String JiBX_access_load_msg_1_0() {
        return msg;
    }

    public String JiBX_access_load_type_1_0() {
        return type;
    }

    public String JiBX_access_load_klass_1_0() {
        return klass;
    }

    public String JiBX_access_load_action_1_0() {
        return action;
    }

    public String JiBX_access_load_display_1_0() {
        return display;
    }
}
