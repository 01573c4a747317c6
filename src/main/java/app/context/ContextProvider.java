package app.context;

import android.content.Context;

import n3.d_2;

/**
 * Source of a Context and a delegate; ContextHolder forwards its calls to one.
 */
public interface ContextProvider {
    public d_2 getDelegate();

    public Context getContext();
}
