package app.info;

import j.q.q_2;

/**
 * Holds no fields, so it keeps no state between calls.
 */
public final class GeneralInfoViewModel extends c.e.a.a.a {

    public GeneralInfoViewModel() {
        // these instances are never stored
        new q_2<>();
        new q_2<>();
        new q_2<>();
    }
}
