package com.ys7.enterprise.meeting.event;

import com.ys7.enterprise.meeting.http.response.bean.MtConference;

/**
 * A meeting was created or changed; conference is the changed one, or null after a create.
 */
public class MtCreateEvent {
    public MtConference conference;

    public MtCreateEvent() {
    }

    public MtCreateEvent(MtConference conference) {
        this.conference = conference;
    }
}
