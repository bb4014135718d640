/*
 * Holds the state of the family screen and of screens that share it: fonts, labels, LiveData for
 * title, visibility and dialogs, the main user, and the family list shown through a PersonAdapter.
 * loadFamily fetches the family off the main thread. On the main thread it then publishes the main
 * user and refills familyMembers, which the adapter shares. Taps come back through onPersonClicked
 * and go out as ClickEvent values on clickEvent. loadPerson records the chosen id in
 * selectedPerson.
 */
package app.family.model;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import app.covid.adapter.PersonAdapter;
import app.covid.adapter.PersonClickListener;

import com.google.gson.Gson;

import com.telrerio.www.Utils.ClickEvent;
import com.telrerio.www.model.Advices;
import com.telrerio.www.model.Family;
import com.telrerio.www.model.Person;
import com.telrerio.www.model.Scores;

import covid.api.ApiService;
import covid.base.InjectingViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyViewModel extends InjectingViewModel implements PersonClickListener {
    public Typeface boldFont;
    /**
     * Carries each tapped person, wrapped in a ClickEvent by onPersonClicked, to whatever observes
     * it.
     */
    public final MutableLiveData<ClickEvent<Person>> clickEvent = new MutableLiveData();
    public Typeface regularFont;
    /**
     * Must be set before loadFamily; if it is still null there,
     * UninitializedPropertyAccessException is thrown instead of making the request.
     */
    public ApiService accountApi;
    /**
     * This view model is passed as both constructor arguments and is the PersonClickListener whose
     * onPersonClicked receives taps.
     */
    public final PersonAdapter adapter = new PersonAdapter(this, this);
    public MutableLiveData<Boolean> shortTest = new MutableLiveData();
    public ArrayList<Advices> advices = new ArrayList();
    public boolean busy;
    public boolean hasMore;
    public ArrayList<Person> familyMembers = new ArrayList();
    public MutableLiveData<String> titleLiveData = new MutableLiveData();
    public MutableLiveData<Integer> visibility = new MutableLiveData();
    public MutableLiveData<Person> mainUser = new MutableLiveData();
    public String firstLabel = "";
    public MutableLiveData<Integer> sectionId = new MutableLiveData();
    public MutableLiveData<Boolean> closeDialog = new MutableLiveData();
    public MutableLiveData<Boolean> dialogOpen = new MutableLiveData();
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData();

    public String selectedPerson = "";
    public Typeface lightFont;
    public String sectionName = "";
    public ArrayList<Scores> answers = new ArrayList();
    public String secondLabel = "";
    /** "male" or "female", chosen by a guest on the home screen's gender dialog. */
    public String gender = "";
    /** The saved language ("en" or "ar"), set by AccountActivity. */
    public String language;
    /** Whether the profile opened from the drawer belongs to an active person. */
    public Boolean profileStatus;
    /** Session cookie and id of the person whose answers go to the results screen. */
    public String cookie = "";
    public String userId = "";

    /** Opens the person with this id: the profile and its history read selectedPerson. */
    public final void loadPerson(String id) {
        setSelectedPerson(id);
    }

    @Override
    public void onPersonClicked(Person person) {
        if (person != null) {
            // A non-null person is wrapped and set on clickEvent; setValue needs the main thread,
            // where view click callbacks run.
            this.clickEvent.setValue(new ClickEvent(person));

            return;
        }
        // A null person is rejected: checkParameterIsNotNull throws, so the throw below is never
        // reached.
        Intrinsics.checkParameterIsNotNull(person, "model");
        throw null;
    }

    public final void loadFamily(String cookie, String unusedCookie) {
        ApiService api = this.accountApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountApi");
            throw null;
        }
        // The request runs on an io scheduler and results are observed on the main thread, which
        // the LiveData setValue calls in the success consumer require.
        Intrinsics.checkExpressionValueIsNotNull(api.getFamily(cookie).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
            }
        }).doOnTerminate(new Action() {
            @Override
            public final void run() {
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                Family family = (Family) obj;
                Intrinsics.checkExpressionValueIsNotNull(family, "result");
                mainUser.setValue(family.getMain_user());
                // Members replace the earlier list, so a reload does not repeat them.
                familyMembers.clear();
                familyMembers.addAll(family.getFamilyBean());
                // adapter.persons then points at this same list, so later clears and adds change
                // what the adapter holds; an empty reply skips both the assignment and the
                // refresh.
                if (familyMembers.size() > 0) {
                    adapter.persons = familyMembers;
                    // notify the adapter's observers that the list changed
                    adapter.notifyDataSetChanged();
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) {
                Throwable error = (Throwable) obj;
                // Errors are only logged as Gson JSON; familyMembers and mainUser keep their
                // previous values.
                Log.d("familyBean", new Gson().toJson(error));
            }
        }), "accountApi.get_family(co\u2026or(error) }\n            )");
    }

    public final void setSelectedPerson(String id) {
        // Null is rejected: checkParameterIsNotNull throws, so selectedPerson is never set to
        // null.
        if (id != null) {
            this.selectedPerson = id;
        } else {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            throw null;
        }
    }

    public FamilyViewModel() {
        // Defaults: no short test, the home title string, visibility View.GONE, no main user, and
        // both dialog flags false.
        this.shortTest.setValue(Boolean.valueOf(false));
        this.titleLiveData.setValue("الرئيسية");
        this.visibility.setValue(View.GONE);
        this.mainUser.setValue(null);
        this.dialogOpen.setValue(Boolean.valueOf(false));
        this.closeDialog.setValue(Boolean.valueOf(false));
    }
}
