package lorvilia.opencart.mobikul.binding.callback;

import android.view.View;

/** A view click handed to the binding's handleClick with the id of the view that was clicked. */
public final class BindingClickListener implements View.OnClickListener {
    private final ClickCallback mListener;
    private final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void handleClick(int sourceId, View callbackArg_0);
    }
}
