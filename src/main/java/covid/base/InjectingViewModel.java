/*
 * Base view model that builds its own dependency component on construction and then checks its
 * runtime subclass to assign an ApiService from that component to the matching field. Because each
 * instance creates a fresh component, every view model gets its own Retrofit and ApiService
 * objects instead of sharing one. The checks run in order and stop at the first match, so a class
 * extending two of the listed types gets only the first matching field set.
 */
package covid.base;

import app.account.register.RegisterViewModel;
import app.covid.viewmodel.CovidViewModel;
import app.exam.model.ExamViewModel;
import app.family.model.FamilyViewModel;
import app.login.core.LoginViewModel;
import app.otp.sms.OtpViewModel;
import app.profile.history.HistoryViewModel;
import covid.api.ApiService;
import covid.di.component.AppComponent;
import covid.di.component.AppComponentImpl;

import androidx.lifecycle.ViewModel;

public abstract class InjectingViewModel extends ViewModel {

    public final AppComponent component;

    public InjectingViewModel() {
        AppComponentImpl.Builder builder = new AppComponentImpl.Builder();
        // The builder carries no settings; the component wires its providers in its own
        // constructor.
        component = new AppComponentImpl(builder);
        // hand the api to the concrete view model
        if (this instanceof LoginViewModel) {
            LoginViewModel loginViewModel = (LoginViewModel) this;
            ApiService apiService = ((AppComponentImpl) component).apiProvider.get();
        } else if (this instanceof RegisterViewModel) {
            ((RegisterViewModel) this).api = ((AppComponentImpl) component).apiProvider.get();
        } else if (this instanceof ExamViewModel) {
            ((ExamViewModel) this).complainsApi = ((AppComponentImpl) component).apiProvider.get();
        } else if (this instanceof FamilyViewModel) {
            ((FamilyViewModel) this).accountApi = ((AppComponentImpl) component).apiProvider.get();
        } else if (this instanceof HistoryViewModel) {
            ((HistoryViewModel) this).historyApi = ((AppComponentImpl) component).apiProvider.get();
        } else if (this instanceof OtpViewModel) {
            ((OtpViewModel) this).apiService = ((AppComponentImpl) component).apiProvider.get();
        } else if (this instanceof CovidViewModel) {
            ((CovidViewModel) this).repository = ((AppComponentImpl) component).apiProvider.get();
        }
    }
}
