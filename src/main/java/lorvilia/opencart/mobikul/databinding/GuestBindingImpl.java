/*
 * Builds the guest checkout binding. mapBindings fills 45 slots, with the root at 0 and 44 views
 * found by id at 1 to 44, and the constructor casts each slot to the type the parent's constructor
 * expects, in that parameter order. Continue clicks go through a lambda that reads the handler at
 * click time. The view model is the only value that drives a view: setViewModel sets dirty bit 0x1
 * and requests a rebind, and executeBindings then gives the country spinner a fresh adapter over
 * the view model's countries.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import co.uk.kissvape.app.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.handlers.GuestHandler;
import lorvilia.opencart.mobikul.viewmodel.GuestViewModel;

/**
 * Binding of fragment_guest, the guest's details at the checkout: the view model's countries fill
 * the country spinner, and continue goes to the GuestHandler.
 */
public class GuestBindingImpl extends GuestBinding {
    /**
     * The slot numbers are the indices the private constructor reads from the bindings array. Each
     * slot must hold a view of the type it is cast to, or construction throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_name_layout, 1);
        sViewsWithIds.put(R.id.first_name_field, 2);
        sViewsWithIds.put(R.id.last_name_layout, 3);
        sViewsWithIds.put(R.id.last_name_field, 4);
        sViewsWithIds.put(R.id.email_layout, 5);
        sViewsWithIds.put(R.id.email_field, 6);
        sViewsWithIds.put(R.id.telephone_layout, 7);
        sViewsWithIds.put(R.id.telephone_field, 8);
        sViewsWithIds.put(R.id.city_layout, 9);
        sViewsWithIds.put(R.id.city_field, 10);
        sViewsWithIds.put(R.id.country_label, 11);
        sViewsWithIds.put(R.id.address_container, 12);
        sViewsWithIds.put(R.id.submit_button, 13);
        sViewsWithIds.put(R.id.postcode_layout, 14);
        sViewsWithIds.put(R.id.postcode_field, 15);
        sViewsWithIds.put(R.id.country_spinner, 16);
        sViewsWithIds.put(R.id.region_label, 17);
        sViewsWithIds.put(R.id.region_field, 18);
        sViewsWithIds.put(R.id.state_layout, 19);
        sViewsWithIds.put(R.id.state_field, 20);
        sViewsWithIds.put(R.id.company_layout, 21);
        sViewsWithIds.put(R.id.company_field, 22);
        sViewsWithIds.put(R.id.fax_layout, 23);
        sViewsWithIds.put(R.id.gender_group, 24);
        sViewsWithIds.put(R.id.type_group, 25);
        sViewsWithIds.put(R.id.note_field, 26);
        sViewsWithIds.put(R.id.note_layout, 27);
        sViewsWithIds.put(R.id.options_layout, 28);
        sViewsWithIds.put(R.id.male_button, 29);
        sViewsWithIds.put(R.id.female_button, 30);
        sViewsWithIds.put(R.id.dob_field, 31);
        sViewsWithIds.put(R.id.dob_container, 32);
        sViewsWithIds.put(R.id.dob_layout, 33);
        sViewsWithIds.put(R.id.progress_bar, 34);
        sViewsWithIds.put(R.id.continue_button, 35);
        sViewsWithIds.put(R.id.title_label, 36);
        sViewsWithIds.put(R.id.scroll_view, 37);
        sViewsWithIds.put(R.id.subscribe_check_box, 38);
        sViewsWithIds.put(R.id.spinner, 39);
        sViewsWithIds.put(R.id.terms_check_box, 40);
        sViewsWithIds.put(R.id.password_field, 41);
        sViewsWithIds.put(R.id.password_layout, 42);
        sViewsWithIds.put(R.id.yes_button, 43);
        sViewsWithIds.put(R.id.no_button, 44);
    }

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GuestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 covers the root at index 0 plus the 44 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private GuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextInputLayout) bindings[1],
                (EditText) bindings[2],
                (TextInputLayout) bindings[3],
                (EditText) bindings[4],
                (TextInputLayout) bindings[5],
                (EditText) bindings[6],
                (TextInputLayout) bindings[7],
                (EditText) bindings[8],
                (TextInputLayout) bindings[9],
                (EditText) bindings[10],
                (TextView) bindings[11],
                (LinearLayout) bindings[12],
                (MaterialButton) bindings[13],
                (TextInputLayout) bindings[14],
                (EditText) bindings[15],
                (Spinner) bindings[16],
                (TextView) bindings[17],
                (EditText) bindings[18],
                (TextInputLayout) bindings[19],
                (EditText) bindings[20],
                (TextInputLayout) bindings[21],
                (EditText) bindings[22],
                (TextInputLayout) bindings[23],
                (RadioGroup) bindings[24],
                (RadioGroup) bindings[25],
                (EditText) bindings[26],
                (TextInputLayout) bindings[27],
                (LinearLayout) bindings[28],
                (RadioButton) bindings[29],
                (RadioButton) bindings[30],
                (EditText) bindings[31],
                (LinearLayout) bindings[32],
                (TextInputLayout) bindings[33],
                (ProgressBar) bindings[34],
                (Button) bindings[35],
                (TextView) bindings[36],
                (ScrollView) bindings[37],
                (CheckBox) bindings[38],
                (Spinner) bindings[39],
                (CheckBox) bindings[40],
                (EditText) bindings[41],
                (TextInputLayout) bindings[42],
                (RadioButton) bindings[43],
                (RadioButton) bindings[44]);
        // The root's binding tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Registered once on slot 35. mHandler is read on every click, so a click before
        // setHandler, or with a null handler, does nothing.
        continueButton.setOnClickListener(view -> {
            if (mHandler != null) {
                mHandler.onClickContinue(view);
            }
        });
        // This first pass sets bit 0x2. executeBindings acts on bit 0x1 alone, so this pass
        // changes no view, and the spinner is filled only after setViewModel.
        invalidateAll();
    }

    @Override
    public void setHandler(GuestHandler handler) {
        // Only stores the handler and sets no flag, because nothing is bound from it and the click
        // lambda reads the field itself.
        mHandler = handler;
    }

    @Override
    public void setViewModel(GuestViewModel viewModel) {
        // Stored before the flag is set, so the requested pass reads the new model.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.handler) {
            // A value of the wrong type throws ClassCastException, and null is passed through.
            setHandler((GuestHandler) variable);
        } else if (variableId == BR.viewModel) {
            setViewModel((GuestViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuestViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags hold 0x1, so a non-null model gets a new adapter,
        // while a null model leaves the spinner's current adapter in place. Setting the model
        // twice before a pass still builds one adapter, since the same bit is just set again.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // Each such pass builds a new ArrayAdapter from getCountries, using the root's Context
            // and the platform dropdown item layout.
            countrySpinner.setAdapter(new ArrayAdapter<>(getRoot().getContext(), android.R.layout.simple_spinner_dropdown_item, viewModel.getCountries()));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a 0x1 from setViewModel that has not yet been
            // applied is replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns the comparison from inside the lock, so the read and the check happen as one
            // step.
            return mDirtyFlags != 0;
        }
    }
}
