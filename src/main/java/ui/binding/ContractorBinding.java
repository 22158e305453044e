package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import ir.velbezo.app.R;

/**
 * The views of ContractorFragment's screen (the registration's contractor step, layout fragment_contractor) that the contractor step's
 * state shows on: the two step indicators, the code section (code input, inquiry button), the details section (the
 * contractor's photo and texts) and the confirm button, in their scroll view.
 */
public final class ContractorBinding {
    public final ScrollView scrollView;
    public final TextView stepOneIndicator;
    public final TextView stepOneLabel;
    public final TextView stepTwoIndicator;
    public final TextView stepTwoLabel;
    public final View codeSection;
    public final EditText codeInput;
    public final Button inquiryButton;
    public final View backButton;
    public final View detailsSection;
    public final ImageView photoImage;
    public final TextView fullNameText;
    public final TextView nameText;
    public final TextView familyText;
    public final TextView mobileText;
    public final TextView companyNameText;
    public final TextView locationText;
    public final TextView provinceText;
    public final TextView cityText;
    public final TextView companyPhoneText;
    public final TextView codeText;
    public final Button confirmButton;

    public ContractorBinding(View root) {
        scrollView = (ScrollView) root;
        stepOneIndicator = root.findViewById(R.id.stepOneIndicator);
        stepOneLabel = root.findViewById(R.id.stepOneLabel);
        stepTwoIndicator = root.findViewById(R.id.stepTwoIndicator);
        stepTwoLabel = root.findViewById(R.id.stepTwoLabel);
        codeSection = root.findViewById(R.id.codeSection);
        codeInput = root.findViewById(R.id.codeInput);
        inquiryButton = root.findViewById(R.id.inquiryButton);
        backButton = root.findViewById(R.id.backButton);
        detailsSection = root.findViewById(R.id.detailsSection);
        photoImage = root.findViewById(R.id.photoImage);
        fullNameText = root.findViewById(R.id.fullNameText);
        nameText = root.findViewById(R.id.nameText);
        familyText = root.findViewById(R.id.familyText);
        mobileText = root.findViewById(R.id.mobileText);
        companyNameText = root.findViewById(R.id.companyNameText);
        locationText = root.findViewById(R.id.locationText);
        provinceText = root.findViewById(R.id.provinceText);
        cityText = root.findViewById(R.id.cityText);
        companyPhoneText = root.findViewById(R.id.companyPhoneText);
        codeText = root.findViewById(R.id.codeText);
        confirmButton = root.findViewById(R.id.confirmButton);
    }
}
