// Stand-in for Umeng push (a push service, cannot run here): records the message clicks the app reports; nothing is sent.
package com.umeng.message;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();
    private final List<String> clickedMessageIds = Collections.synchronizedList(new ArrayList<>());

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage msg) {
        clickedMessageIds.add(msg.msg_id);
    }

    /** Stand-in only: ids of the messages reported as clicked. */
    public List<String> getClickedMessageIds() {
        return new ArrayList<>(clickedMessageIds);
    }
}
