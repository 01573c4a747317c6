/*
 * A lazily created shared holder that forwards ContextProvider calls to whatever provider is
 * assigned to its public field. Both getters return null until a provider is set.
 */
package app.context;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

public class ContextHolder implements ContextProvider{
    public ContextProvider provider;

    public static ContextHolder instance;
    public static ContextHolder getInstance(){
        if(instance == null){
            // The second null check inside the lock keeps two racing threads from each creating an
            // instance.
            synchronized (ContextHolder.class) {
                if(instance == null){
                    instance = new ContextHolder();
                }
            }
        }
        return instance;
    }

    @Override
    public PictureSelectorEngine getDelegate() {
        if(provider == null){
            return null;
        }else{
            return provider.getDelegate();
        }
    }

    @Override
    public Context getContext() {
        if(provider == null){
            return null;
        }else{
            return provider.getContext();
        }
    }
}
