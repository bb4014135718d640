package app.family.model;

import android.graphics.Typeface;
import android.util.Log;

import app.covid.adapter.PersonAdapter;
import app.covid.adapter.PersonClickListener;

import c.c.c.j_2;

import com.telrerio.www.Utils.ClickEvent;
import com.telrerio.www.model.Advices;
import com.telrerio.www.model.Family;
import com.telrerio.www.model.Person;
import com.telrerio.www.model.Scores;

import covid.api.ApiService;
import covid.base.InjectingViewModel;

import j.q.q_2;

import java.util.ArrayList;

import l.c.a0.f;

import o.q.c.g;

/**
 * Backs the family list and is also the click listener for its own PersonAdapter, turning each tap
 * into a ClickEvent.
 */
public final class FamilyViewModel extends InjectingViewModel implements PersonClickListener {
    public Typeface boldFont;
    public final q_2<ClickEvent<Person>> clickEvent = new q_2();
    public Typeface regularFont;
    public ApiService accountApi;
    public final PersonAdapter adapter = new PersonAdapter(this, this);
    public q_2<Boolean> isRefreshing = new q_2();
    public ArrayList<Advices> advices = new ArrayList();
    public boolean isBusy;
    public boolean hasMore;
    public ArrayList<Person> familyMembers = new ArrayList();
    public q_2<String> titleLiveData = new q_2();
    public q_2<Integer> visibility = new q_2();
    public q_2<Person> mainUser = new q_2();
    public String firstLabel = "";
    public q_2<Integer> emptyVisibility = new q_2();
    public q_2<Boolean> isEmpty = new q_2();
    public q_2<Boolean> showProgress = new q_2();
    public q_2<Boolean> hasData = new q_2();

    public String currentTitle = "";
    public Typeface lightFont;
    public String sectionName = "";
    public String searchText;
    public ArrayList<Scores> scores = new ArrayList();
    public String secondLabel = "";

    @Override
    public void onPersonClicked(Person person) {
        if (person != null) {
            this.clickEvent.i(new ClickEvent(person));

            return;
        }
        g.f("model");
        throw null;
    }

    public final void loadFamily(String str, String str2) {
        ApiService api = this.accountApi;
        // accountApi must be set before loadFamily is called; a null value ends in a thrown
        // exception.
        if (api == null) {
            g.g("accountApi");
            throw null;
        }
        g.b(api.getFamily(str).subscribeOn(l.c.e0.a.b_3).observeOn(l.c.x.a.a.a()).doOnSubscribe(new f() {
            @Override
            public void accept(Object obj) {
            }
        }).doOnTerminate(new l.c.a0.a() {
            @Override
            public final void run() {
            }
        }).subscribe(new f() {
            @Override
            public void accept(Object obj) {
                Family family = (Family) obj;
                g.b(family, "result");
                mainUser.i(family.getMain_user());
                // Members are appended to familyMembers without clearing it first.
                familyMembers.addAll(family.getFamilyBean());
                // The adapter gets the list only when it is non-empty, so an empty family leaves
                // the adapter's previous list in place.
                if (familyMembers.size() > 0) {
                    adapter.postList = familyMembers;
                    // notify the adapter's observers that the list changed
                    adapter.a.b();
                }
            }
        }, new f() {
            @Override
            public void accept(Object obj) {
                // Errors are only logged; no field of this model changes.
                Throwable error = (Throwable) obj;
                Log.d("familyBean", new j_2().e(error));
            }
        }), "accountApi.get_family(co\u2026or(error) }\n            )");
    }

    public final void setCurrentTitle(String str) {
        if (str != null) {
            this.currentTitle = str;
        } else {
            g.f("<set-?>");
            throw null;
        }
    }

    /**
     * Starting state: not refreshing, the fixed Arabic title, no main user, progress and empty
     * flags off.
     */
    public FamilyViewModel() {
        this.isRefreshing.i(Boolean.valueOf(false));
        this.titleLiveData.i("الرئيسية");
        this.visibility.i(Integer.valueOf(8));
        this.mainUser.i(null);
        this.showProgress.i(Boolean.valueOf(false));
        this.isEmpty.i(Boolean.valueOf(false));
    }
}
