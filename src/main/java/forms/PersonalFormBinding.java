package forms;

import android.view.View;

/**
 * The views of BasicRegisterPersonalFragment's form (the registration's first step). The fields hold the
 * views under their base type; readers cast them: the name and family inputs are EditTexts, the
 * gender and nationality pickers NiceSpinners, the birth date a TextView.
 */
public final class PersonalFormBinding {
    public final View root;
    public final View nameInput;
    public final View familyInput;
    public final View genderSpinner;
    public final View nationalitySpinner;
    public final View birthDateText;
    public final View submitButton;

    public PersonalFormBinding(View root, View nameInput, View familyInput, View genderSpinner, View nationalitySpinner, View birthDateText, View submitButton) {
        this.root = root;
        this.nameInput = nameInput;
        this.familyInput = familyInput;
        this.genderSpinner = genderSpinner;
        this.nationalitySpinner = nationalitySpinner;
        this.birthDateText = birthDateText;
        this.submitButton = submitButton;
    }
}
