/*
 * Assembles a Message from an id, text, type and command buttons, either from scratch or seeded
 * from an existing Message. The setters return the builder so calls can be chained, and build then
 * produces a new Message. Type must be set before build, because build calls toString on it.
 */
package com.talrolin.rgs.gle.request.builder;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands.Command;
import com.talrolin.rgs.gle.common.xml.message.Message;
import com.talrolin.rgs.gle.common.xml.message.Message.Buttons;
import com.talrolin.rgs.gle.common.xml.message.Message.Buttons.Button;
import com.talrolin.rgs.gle.common.xml.message.Message.Buttons.Button.Cmd;
import com.talrolin.rgs.gle.common.xml.message.Message.Buttons.Button.Cmd.Param;
import com.talrolin.rgs.gle.message.MessageTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageBuilder {
    private int mId = -1;
    private String mMessage = "";
    private MessageTypeEnum mType;
    private List<Button> btns = new ArrayList<Button>();
    private List<String[]> mBtns = new ArrayList<String[]>();

    public MessageBuilder() {
    }

    /**
     * Copies the id, the text and the existing Button objects themselves into the builder. The
     * type is not read from the message, so type(...) must still be called before build.
     */
    public MessageBuilder(Message message) {
        this.mId = message.getId();
        this.mMessage = message.getMessage();
        List<Button> btns = message.getButtons().getButton();
        for (Button button : btns) {
            this.btns.add(button);
        }
    }

    /**
     * Each call creates a new Message and Buttons wrapper. The Button objects placed in it are the
     * ones this builder holds, so repeated builds share them.
     */
    public Message build() {
        Message messges = new Message();
        messges.setId(this.mId);
        messges.setMessage(this.mMessage);
        messges.setType(this.mType.toString());

        Buttons btns = new Buttons();
        messges.setButtons(btns);
        for (Button btn : this.btns) {
            btns.getButton().add(btn);
        }
        return messges;
    }

    public MessageBuilder id(int id) {
        this.mId = id;
        return this;
    }

    public MessageBuilder message(String message) {
        // Null text is stored as an empty string, the same as the field's default.
        if (message == null) {
            this.mMessage = "";
        }
        else {
            this.mMessage = message;
        }
        return this;
    }

    public MessageBuilder type(MessageTypeEnum type) {
        this.mType = type;
        return this;
    }

    public MessageBuilder addButton(Command.Button button, Map<String, String> paramMap, String text) {
        Button btn = new Button();
        btn.setText(text);
        Cmd cmd = new Cmd();
        cmd.setName(button.getCmdName());
        if (paramMap != null) {
            // Only the parameter names the command button declares are used, in its order. Names
            // whose map value is absent or null are skipped, and a null map gives a command with
            // no parameters. For example, names [a, b] with map {b=1} give one Param, b=1.
            for (String paramName : button.getParamName()) {
                if (paramMap.get(paramName) != null) {
                    Param prm = new Param();
                    prm.setName(paramName);
                    prm.setValue(paramMap.get(paramName));
                    cmd.getParam().add(prm);
                }
            }
        }
        btn.setCmd(cmd);
        this.btns.add(btn);
        return this;
    }

}
