package app.account.register;

/**
 * Every callback is a no-op, so attaching this reacts to no page event.
 */
public final class EmptyPageChangeListener implements j.b0.a.b.j_2 {
    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int position) {

    }

    @Override
    public void c(int position) {

    }

}
