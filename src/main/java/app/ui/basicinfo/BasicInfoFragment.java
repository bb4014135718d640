package app.ui.basicinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.account.register.RegisterViewModel;
import app.databinding.ProfileBasicInfoBinding;

import com.telrerio.www.R;

/**
 * Registration step two: birth date, height and weight. ProfileBasicInfoBinding validates the
 * three fields into the activity's RegisterViewModel (birthDate, address = height, city = weight)
 * and posts the error ids on birthDateError, heightError and weightError. The binding reads the
 * height from weightEdt and the weight from weightCaptionEdt, so those are the fields the layout
 * offers for them. A valid form moves the wizard to step 2 (the map).
 */
public final class BasicInfoFragment extends Fragment {

    public ProfileBasicInfoBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.basic_info_fragment, container, false);
        final RegisterViewModel model = new ViewModelProvider(requireActivity()).get(RegisterViewModel.class);
        binding.setFormModel(model);
        // The binding attaches its own click handler on the first pass; run it now, then wrap it
        // so a valid form also advances the step.
        binding.executePendingBindings();
        binding.basicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.onClick(1, view);
                if (Boolean.TRUE.equals(model.validationResult.getValue())) {
                    model.step.setValue(2);
                }
            }
        });
        model.birthDateError.observe(getViewLifecycleOwner(), new ErrorOn(binding.birthDateEdt));
        model.heightError.observe(getViewLifecycleOwner(), new ErrorOn(binding.weightEdt));
        model.weightError.observe(getViewLifecycleOwner(), new ErrorOn(binding.weightCaptionEdt));
        return binding.getRoot();
    }

    /** Shows a string-resource error on one field; null clears it. */
    private final class ErrorOn implements Observer<Integer> {
        private final EditText field;

        ErrorOn(EditText field) {
            this.field = field;
        }

        @Override
        public void onChanged(Integer error) {
            field.setError(error == null ? null : getString(error));
        }
    }
}
