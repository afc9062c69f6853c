/*
 * A preference row holding a radio button whose checked state is controlled from outside. A click
 * on the row or on the button reaches the listener through dispatchClick. The listener decides
 * which preference becomes checked by calling setChecked, which updates any bound button and asks
 * for a rebind.
 */
package alib.word;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

public class RadioButtonPreference extends Preference {
    public boolean checked;
    public RadioButton radioButton;
    public interface OnRadioSelectedListener {
        void onSelected(RadioButtonPreference preference);
    }

    public OnRadioSelectedListener listener;

    /**
     * One listener is shared by the row and the button, so both click paths behave the same.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dispatchClick();
        }
    };
    public RadioButtonPreference(Context context) {
        this(context, null);
    }

    public RadioButtonPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceStyle);
    }

    public RadioButtonPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWidgetLayoutResource(R.layout.radio_button_preference_widget);
    }

    /**
     * Selecting does not change checked; the listener must call setChecked.
     */
    public void dispatchClick() {
        if (listener != null) {
            listener.onSelected(this);
        }
    }

    public void setListener(OnRadioSelectedListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean checked) {
        // Skipping unchanged values avoids a needless rebind through notifyChanged.
        if (checked == this.checked) {
            return;
        }

        this.checked = checked;

        // radioButton stays null until onBindView has run; the stored checked value is applied at
        // the next bind.
        if (this.radioButton != null) {
            radioButton.setChecked(checked);
        }
        notifyChanged();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        // The widget layout set in the constructor must contain R.id.radio_button, and the
        // reference is kept so setChecked can update it later.
        radioButton = (RadioButton) view.findViewById(R.id.radio_button);
        radioButton.setChecked(checked);
        radioButton.setOnClickListener(clickListener);
        view.setOnClickListener(clickListener);
    }
}
