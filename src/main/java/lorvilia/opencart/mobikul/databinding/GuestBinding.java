/*
 * Abstract binding for the fragment_guest form. It holds final references to the form's input
 * wrappers and edit fields, address controls, radio groups, check boxes, spinners, buttons,
 * progress bar and scroll view. It also has two protected variables for a GuestHandler and a
 * GuestViewModel. The constructor runs ViewDataBinding's constructor, then copies each given view
 * into its field in parameter order. Subclasses implement setHandler and setViewModel for the two
 * variables. The static inflate methods have DataBindingUtil inflate R.layout.fragment_guest and
 * return the binding.
 */
package lorvilia.opencart.mobikul.databinding;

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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.handlers.GuestHandler;
import lorvilia.opencart.mobikul.viewmodel.GuestViewModel;

public abstract class GuestBinding extends ViewDataBinding {
    /**
     * Defaults to null. setHandler is the declared setter that subclasses implement for it.
     */
    protected GuestHandler mHandler;
    /**
     * Defaults to null. setViewModel is its declared setter.
     */
    protected GuestViewModel mViewModel;
    /**
     * Each TextInputLayout field is paired with the EditText that follows it. The Material wrapper
     * shows hint and error text, while the typed text is read from the EditText.
     */
    public final TextInputLayout firstNameLayout;
    public final EditText firstNameField;
    public final TextInputLayout lastNameLayout;
    public final EditText lastNameField;
    public final TextInputLayout emailLayout;
    public final EditText emailField;
    public final TextInputLayout telephoneLayout;
    public final EditText telephoneField;
    public final TextInputLayout cityLayout;
    public final EditText cityField;
    public final TextView countryLabel;
    /**
     * Kept as a plain LinearLayout, so a caller can show or hide the address controls as a group.
     */
    public final LinearLayout addressContainer;
    public final MaterialButton submitButton;
    public final TextInputLayout postcodeLayout;
    public final EditText postcodeField;
    /**
     * A Spinner selection is an index. getSelectedItemPosition returns -1 (INVALID_POSITION) when
     * nothing is selected.
     */
    public final Spinner countrySpinner;
    public final TextView regionLabel;
    public final EditText regionField;
    public final TextInputLayout stateLayout;
    public final EditText stateField;
    public final TextInputLayout companyLayout;
    public final EditText companyField;
    /**
     * faxLayout is the only wrapper here without a matching EditText field. Its text is reached
     * through TextInputLayout.getEditText().
     */
    public final TextInputLayout faxLayout;
    /**
     * A RadioGroup allows one checked child at a time. getCheckedRadioButtonId returns -1 when
     * none is checked.
     */
    public final RadioGroup genderGroup;
    /**
     * A second, independent RadioGroup, so checking a button in one group does not clear the
     * other.
     */
    public final RadioGroup typeGroup;
    public final EditText noteField;
    public final TextInputLayout noteLayout;
    public final LinearLayout optionsLayout;
    public final RadioButton maleButton;
    public final RadioButton femaleButton;
    /**
     * The date of birth has three fields: the EditText, its TextInputLayout and a containing
     * LinearLayout.
     */
    public final EditText dobField;
    public final LinearLayout dobContainer;
    public final TextInputLayout dobLayout;
    /**
     * A ProgressBar field that callers can use to show work in progress.
     */
    public final ProgressBar progressBar;
    public final Button continueButton;
    public final TextView titleLabel;
    public final ScrollView scrollView;
    /**
     * CheckBox state is read with isChecked, and the two boxes here are independent.
     */
    public final CheckBox subscribeCheckBox;
    /**
     * spinner and countrySpinner are separate Spinner fields that point to different views.
     */
    public final Spinner spinner;
    public final CheckBox termsCheckBox;
    public final EditText passwordField;
    public final TextInputLayout passwordLayout;
    /**
     * yesButton and noButton are RadioButtons. Only a RadioGroup parent would make them exclusive.
     */
    public final RadioButton yesButton;
    public final RadioButton noButton;

    /**
     * The order of the views passed in must match this parameter list. Two views of the same type,
     * such as two EditTexts, could be swapped and still compile, but each would then land in the
     * wrong field.
     */
    protected GuestBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextInputLayout firstNameLayout
        , EditText firstNameField
        , TextInputLayout lastNameLayout
        , EditText lastNameField
        , TextInputLayout emailLayout
        , EditText emailField
        , TextInputLayout telephoneLayout
        , EditText telephoneField
        , TextInputLayout cityLayout
        , EditText cityField
        , TextView countryLabel
        , LinearLayout addressContainer
        , MaterialButton submitButton
        , TextInputLayout postcodeLayout
        , EditText postcodeField
        , Spinner countrySpinner
        , TextView regionLabel
        , EditText regionField
        , TextInputLayout stateLayout
        , EditText stateField
        , TextInputLayout companyLayout
        , EditText companyField
        , TextInputLayout faxLayout
        , RadioGroup genderGroup
        , RadioGroup typeGroup
        , EditText noteField
        , TextInputLayout noteLayout
        , LinearLayout optionsLayout
        , RadioButton maleButton
        , RadioButton femaleButton
        , EditText dobField
        , LinearLayout dobContainer
        , TextInputLayout dobLayout
        , ProgressBar progressBar
        , Button continueButton
        , TextView titleLabel
        , ScrollView scrollView
        , CheckBox subscribeCheckBox
        , Spinner spinner
        , CheckBox termsCheckBox
        , EditText passwordField
        , TextInputLayout passwordLayout
        , RadioButton yesButton
        , RadioButton noButton
    ) {
        // ViewDataBinding is set up first with the component, root view and local field count.
        // Each assignment after it only copies a reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameLayout = firstNameLayout;
        this.firstNameField = firstNameField;
        this.lastNameLayout = lastNameLayout;
        this.lastNameField = lastNameField;
        this.emailLayout = emailLayout;
        this.emailField = emailField;
        this.telephoneLayout = telephoneLayout;
        this.telephoneField = telephoneField;
        this.cityLayout = cityLayout;
        this.cityField = cityField;
        this.countryLabel = countryLabel;
        this.addressContainer = addressContainer;
        this.submitButton = submitButton;
        this.postcodeLayout = postcodeLayout;
        this.postcodeField = postcodeField;
        this.countrySpinner = countrySpinner;
        this.regionLabel = regionLabel;
        this.regionField = regionField;
        this.stateLayout = stateLayout;
        this.stateField = stateField;
        this.companyLayout = companyLayout;
        this.companyField = companyField;
        this.faxLayout = faxLayout;
        this.genderGroup = genderGroup;
        this.typeGroup = typeGroup;
        this.noteField = noteField;
        this.noteLayout = noteLayout;
        this.optionsLayout = optionsLayout;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.dobField = dobField;
        this.dobContainer = dobContainer;
        this.dobLayout = dobLayout;
        this.progressBar = progressBar;
        this.continueButton = continueButton;
        this.titleLabel = titleLabel;
        this.scrollView = scrollView;
        this.subscribeCheckBox = subscribeCheckBox;
        this.spinner = spinner;
        this.termsCheckBox = termsCheckBox;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.yesButton = yesButton;
        this.noButton = noButton;
    }

    /**
     * Declared abstract so callers can set the handler through this type without naming the
     * concrete binding class.
     */
    public abstract void setHandler(GuestHandler Handler);

    /**
     * Like setHandler, lets callers supply the GuestViewModel through the abstract type.
     */
    public abstract void setViewModel(GuestViewModel ViewModel);

    /**
     * Shorter form that passes DataBindingUtil.getDefaultComponent().
     */
    public static GuestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_guest. DataBindingUtil.inflate is generic, so its result is
     * returned as GuestBinding without an explicit cast.
     */
    public static GuestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_guest, root, attachToRoot, bindingComponent);
    }

}
