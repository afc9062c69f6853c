/*
 * Builds a shared dialog frame (title, icon, content area, one or two buttons) inside the dialog
 * window, and routes every normal close through an interstitial ad. Subclasses call
 * createDialogFrame from onCreateView, since it configures the dialog window and wires the button
 * clicks to dismiss. dismiss asks the current activity to show an ad tagged with getAdAction(),
 * and it only calls finish, which really closes the dialog, once the ad closes or fails. setTitle
 * and setIcon search getView(), so they work only after the view has been created.
 */
package alib.word.dialog;

import alib.word.R;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import lib.page.core.ActivityTracker;
import lib.page.core.AppContextProvider;
import lib.page.core.BaseActivity2;
import lib.page.core.TintHelper;
import lib.page.core.ad.interstitial.AdDialog;
import lib.page.core.util.BaseCoreDialogFragment;
import lib.page.core.util.CLog;

public abstract class BaseDialogFragment extends BaseCoreDialogFragment {

    OnCloseListener closeListener;
    OnOkListener    okListener;
    String          adAction    = "";

    /**
     * BUTTON1 and BUTTON3 inflate the one-button layout, while BUTTON0 and BUTTON2 inflate the
     * two-button layout; BUTTON3 gets no click handlers in createDialogFrame.
     */
    public enum DialogType {
        BUTTON0,
        BUTTON1,
        BUTTON2,
        BUTTON3;
        public static DialogType[] getAll(){
            return new DialogType[] {BUTTON0, BUTTON1, BUTTON2, BUTTON3};
        }
    }

    /**
     * Defaults to the BUTTON1 frame.
     */
    public View createDialogFrame(LayoutInflater inflater, ViewGroup container) {
        return createDialogFrame(inflater, container, DialogType.BUTTON1);
    }

    public View createDialogFrame(LayoutInflater inflater, ViewGroup container, DialogType dialogType) {
        // requestFeature must come before the window gets content, which is why this is called
        // while the view is still being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the inflated layout's own background define the
        // dialog's visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These flags let the dialog appear over the lock screen and dismiss a non-secure
        // keyguard.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        View root = inflater.inflate(dialogType == DialogType.BUTTON1 || dialogType == DialogType.BUTTON3 ? R.layout.dialog_frame_button1 : R.layout.dialog_frame_button2, container, false);
        // In BUTTON0 both buttons simply close the dialog without consulting okListener.
        if (dialogType == DialogType.BUTTON0) {
            root.findViewById(R.id.dialog_ok_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            root.findViewById(R.id.dialog_close_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        if (dialogType == DialogType.BUTTON1) {
            root.findViewById(R.id.dialog_close_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CLog.e("category => setOnClickClose1");
                    CLog.e("category => setOnClickClose2");
                    dismiss();
                }
            });
        }
        if (dialogType == DialogType.BUTTON2) {
            root.findViewById(R.id.dialog_close_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CLog.e("category => setOnClickClose1");
                    CLog.e("category => setOnClickClose2");
                    dismiss();
                }
            });

            root.findViewById(R.id.dialog_ok_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the listener may veto closing by returning false
                    if(okListener != null && !okListener.onClick(view))
                        return;
                    dismiss();
                }
            });
        }
        // Only BUTTON1 frames get a minimum size of 80% of the visible display frame; for example,
        // a 1080x2000 frame gives a minimum of 864x1600.
        if (dialogType == DialogType.BUTTON1) {
            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            root.setMinimumWidth((int) (rect.width() * 0.8f));
            root.setMinimumHeight((int) (rect.height() * 0.8f));
        }
        return root;
    }

    // shows an interstitial ad first and closes the dialog once the ad is gone or failed
    @Override
    public void dismiss() {

        // The ad is shown through the currently tracked activity, which must be a BaseActivity2
        // for this cast to succeed.
        final BaseActivity2 activity = (BaseActivity2)ActivityTracker.instance.getCurrentActivity();
        CLog.d("DEVUSER_NT_AD", "ACTIVITY :: " + activity  + "       getAdAction  ::  " + getAdAction() + "      adAction   ::"+ adAction);
        activity.showInterstitialAdInstant(new AdDialog.Callback() {
            @Override
            public void onDismiss() {

                finish();
            }

            @Override
            public void onFail() {
                finish();
            }
        } , getAdAction() );
    }

    /**
     * Calls the framework dismiss directly, so this closes the dialog without an ad; both ad
     * callbacks end here.
     */
    public void finish() {
        super.dismiss();
    }

    /**
     * Defaults to adAction, which starts empty and is changed by setAdAction; subclasses may
     * override this to tag the ad shown on dismiss.
     */
    public String getAdAction() {
        return adAction;
    }

    public void setAdAction(String adAction) {
        this.adAction = adAction;
    }

    public interface OnCloseListener {
    }

    public void setOnClickClose(final OnCloseListener closeListener) {
    }

    public interface OnOkListener {
        boolean onClick(View v);
    }
    /**
     * Only the BUTTON2 ok button reads this field, and it reads it at click time, so the listener
     * can be set before or after the frame is built.
     */
    public void setOnClickOk(final OnOkListener okListener) {
        this.okListener = okListener;
    }

    public void setTitle(@StringRes int resourceId) {
        // Resolves the string through the application context and then delegates to the String
        // overload.
        setTitle(AppContextProvider.getContext().getString(resourceId));
    }

    public void setTitle(String title) {
        // The title view is looked up by android.R.id.title inside the inflated frame.
        TextView titleView = (TextView) getView().findViewById(android.R.id.title);
        titleView.setText(title);
    }
    public void setIcon(@DrawableRes int resourceId) {
        // A new drawable instance is made from the resource's constant state, and that instance is
        // tinted with the dialog title color.
        final Drawable drawable =getResources().getDrawable(resourceId).getConstantState().newDrawable();
        TintHelper.tintDrawable(getActivity(), R.color.dialog_title, drawable);

        ImageView iconView =(ImageView) getView().findViewById(android.R.id.icon);
        // The icon view is only made visible when an icon is set.
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(drawable);
    }

    public void show(FragmentManager manager) {
        // The class name is used as the fragment tag.
        super.show(manager, getClass().getName());
    }

}
