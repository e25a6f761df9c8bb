package io.realm;

public class g0_2<E> extends I_2<E> {

    // Ensures a change listener was given and may be used on the current thread.
    private void c(Object listener) {
        // Checked before the realm calls, so a null listener always gets IllegalArgumentException,
        // whatever thread is used.
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        m.f();
        m.q.capabilities.c("Listeners cannot be used on current thread.");
    }

    public void b(H_2<g0_2<E>> listener) {
        c(listener);
        throw null;
    }

    @Override
    public boolean i() {
        m.f();
        throw null;
    }
}
