/*
 * An empty view model that adds nothing beyond BaseViewModel.
 */
package com.solmeza.wzagriculture.carCircle.viewmodel;

import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel;

public final class CircelSearchViewModel extends BaseViewModel {

    public CircelSearchViewModel() { }

}
