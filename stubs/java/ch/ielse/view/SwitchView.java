/* Stand-in for the switch widget library (ch.ielse.view.SwitchView), which no registry serves: a
 * view that is on (blue) or off (grey). A tap asks the listener to turn it on (a) or off (b); the
 * listener sets the state with a(boolean). Without a listener a tap flips it. */
package ch.ielse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        /** Asked to turn on. */
        void a(SwitchView view);

        /** Asked to turn off. */
        void b(SwitchView view);
    }

    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    a(!opened);
                } else if (opened) {
                    listener.b(SwitchView.this);
                } else {
                    listener.a(SwitchView.this);
                }
            }
        });
    }

    /** Sets the state without telling the listener. */
    public void a(boolean opened) {
        this.opened = opened;
        setBackgroundColor(opened ? 0xFF1E88E5 : 0xFFBDBDBD);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }
}
