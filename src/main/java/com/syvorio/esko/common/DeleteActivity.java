/*
 * Hosts a DeleteFragment created for the folder name "favorite" inside the activity_known layout,
 * titled from the know_activity_title string. The theme comes from the launching intent before the
 * layout is set; the home button finishes the activity, and the edit and done buttons set the
 * fragment's editing state, then show exactly one of themselves based on what the fragment
 * reports. A bus subscriber is registered on resume and unregistered on pause.
 */
package com.syvorio.esko.common;

import alib.word.activity.TtsActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvorio.esko.R;

import lib.page.core.BusProvider;
import lib.page.core.ThemeHelper;
import lib.page.core.TintHelper;

public class DeleteActivity extends TtsActivity {
    static final String TAG = "DeleteActivity";
    private DeleteFragment deleteFragment;
    private ButtonHolder holder;
    BusSubscriber subscriber = new BusSubscriber();


    public class BusSubscriber {
        
    }



    /**
     * All four views are looked up in field initializers, so the holder must be created after
     * setContentView.
     */
    public class ButtonHolder {
        public LinearLayout homeButton = (LinearLayout) findViewById(R.id.wd_home_button);
        public LinearLayout doneButton = (LinearLayout) findViewById(R.id.wd_done_button);
        public LinearLayout editButton = (LinearLayout) findViewById(R.id.wd_edit_button);

        public TextView titleView = (TextView) findViewById(R.id.wd_actionbar_title);
    }

    private void applyUiConfig() {
        // Done starts hidden; after that, setActionBtnWithCurrentFragmentStatus toggles edit and
        // done.
        holder.doneButton.setVisibility(View.GONE);

        TintHelper.tintImage(this, R.attr.ref_light_button_text_default_color, (ImageView) findViewById(R.id.wd_home_button_image));
    }

    /**
     * Missing extras or a null or empty "theme_name" fall back to the default theme name before it
     * is resolved to a resource id.
     */
    private int findTheme() {
        String name = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            name = extras.getString("theme_name");
        }
        if (TextUtils.isEmpty(name)) {
            name = ThemeHelper.getDefaultThemeName(this);
        }
        return ThemeHelper.getThemeResId(this, name);
    }

    private DeleteFragment getCurrentDeleteFragment() {
        return deleteFragment;
    }

    private void setActionBtnWithCurrentFragmentStatus() {
        DeleteFragment fragment = getCurrentDeleteFragment();
        // A null fragment counts as not editing, so edit is shown and done hidden.
        boolean bIsEditing = fragment != null && fragment.isEditing();

        if (bIsEditing) {
            holder.editButton.setVisibility(View.GONE);
            holder.doneButton.setVisibility(View.VISIBLE);
        } else {
            holder.editButton.setVisibility(View.VISIBLE);
            holder.doneButton.setVisibility(View.GONE);
        }
    }

    public void onClickEditOrDoneButton(View button, boolean status) {
        deleteFragment.setEditing(status);
        setActionBtnWithCurrentFragmentStatus();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int theme = findTheme();
        // setTheme runs before setContentView so the inflated layout uses the chosen theme.
        setTheme(theme);
        setContentView(R.layout.activity_known);

        deleteFragment = DeleteFragment.newInstance("favorite");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, deleteFragment).commit();

        holder = new ButtonHolder();
        holder.homeButton.setOnClickListener(view -> finish());
        holder.editButton.setOnClickListener(view -> onClickEditOrDoneButton(view, true));
        holder.doneButton.setOnClickListener(view -> onClickEditOrDoneButton(view, false));
        holder.titleView.setText(getString(R.string.know_activity_title));
        applyUiConfig();
    }

    @Override
    public void onPause() {
        BusProvider.getInstance().unregister(subscriber);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(subscriber);
    }
}
