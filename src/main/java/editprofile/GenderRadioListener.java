/*
 * Radio group listener that copies the checked gender button into the presenter's form state. The
 * male or female button sets that gender. Any other id, such as the -1 that RadioGroup reports
 * when the check is cleared, sets NOT_SET. The listener only changes formState.sex; nothing is
 * saved and no view call is made here.
 */
package editprofile;

import android.widget.RadioGroup;

import com.pelraro.feat.R;

import app.catalog.model.Gender;

import app.catalog.model.UserProfile;

import com.pelraro.feat.ui.profileedit.EditProfilePresenter;

public final class GenderRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EditProfileFragment fragment;

    public GenderRadioListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        kotlin.reflect.KProperty<Object>[] kPropertyArr = EditProfileFragment.delegatedProperties;
        EditProfileFragment editProfileFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        // gender stays null for any id other than the two buttons, which leads to the NOT_SET
        // branch below.
        Gender gender = null;
        if (checkedId == R.id.rb_male) {
            gender = Gender.MALE;
        } else if (checkedId == R.id.rb_female) {
            gender = Gender.FEMALE;
        }
        EditProfilePresenter presenter = editProfileFragment.getPresenter();
        // The null case writes NOT_SET rather than leaving the previous gender in the form.
        if (gender == null) {
            UserProfile formState = presenter.formState;
            Gender NOT_SET = Gender.NOT_SET;
            formState.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(NOT_SET, "<set-?>");
            formState.sex = NOT_SET;
        } else {
            presenter.formState.sex = gender;
        }
    }
}
