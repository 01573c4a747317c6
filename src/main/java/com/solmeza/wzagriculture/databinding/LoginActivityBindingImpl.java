/*
 * Concrete login binding: it keeps the login views in step with five observable view-model fields
 * and routes three button clicks to the click handler. Each change (a field notification through
 * onFieldChange, a new view model or listener, or invalidateAll) ORs a bit into mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose mask overlaps them. Edits in three text views flow back into the
 * view model through text watchers installed on the first full pass.
 */
package com.solmeza.wzagriculture.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solmeza.jetpackmvvm.callback.databind.BooleanObservableField;
import com.solmeza.jetpackmvvm.callback.databind.StringObservableField;
import com.solmeza.wzagriculture.login.LoginActivity;
import com.solmeza.wzagriculture.login.viewmodel.LoginViewModel;

import callback.ClickDispatcher;

public class LoginActivityBindingImpl extends LoginActivityBinding implements ClickDispatcher.Listener {

  /**
   * No layout is mapped through this table. The toolbar include is found through sViewsWithIds and
   * bound separately in the constructor.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array that mapBindings fills. Slots 9 to 24 are filled
   * this way; slots 0 to 8 come from the views' binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // writes the password text back into the view model
  public InverseBindingListener passwordAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Copies the password EditText into the view model's phone field. Nothing is written when
      // the view model or that field is null.
      String callbackArg = TextViewBindingAdapter.getTextString(password);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField field = viewModel.getPhone();
        if (field != null) {
          field.set(callbackArg);
        }
      }
    }
  };

  // writes the username text back into the view model
  public InverseBindingListener usernameAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(username);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // The username field is the same one that slot 0 of executeBindings pushes into this view.
        ObservableField field = viewModel.getUsername();
        if (field != null) {
          field.set(callbackArg);
        }
      }
    }
  };

  // writes the text of view 5 back into the view model
  public InverseBindingListener mboundView5AndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(getMboundView5(LoginActivityBindingImpl.this));
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // The text goes into the tip text field, which slot 4 binds back to this same view.
        ObservableField field = viewModel.getTipText();
        if (field != null) {
          field.set(callbackArg);
        }
      }
    }
  };

  /**
   * Pending changes: 0x1 username field, 0x2 password mode, 0x4 phone field, 0x8 password field,
   * 0x10 tip text, 0x40 listener, 0x80 view model, 0x100 full rebind. It is read and written only
   * under synchronized(this). invalidateAll in the constructor replaces the all-ones start value
   * with 0x100.
   */
  public long mDirtyFlags = -1L;

  /**
   * These three bound views have no field in the base class, so this class holds them.
   */
  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final LinearLayout mboundView8;

  /**
   * The send button's text as inflated. It is shown again whenever the view model's password field
   * is null or empty.
   */
  @Nullable
  private final CharSequence mVerifyCodeBtnLabel;

  /**
   * Dispatchers with ids 3, 2 and 1. _internalCallbackOnClick maps these ids to logout,
   * submitLogin and requestVerifyCode. The first full pass attaches them to the buttons.
   */
  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final View.OnClickListener mCallback1;

  static {
    sViewsWithIds.put(2131297364, 9);
    sViewsWithIds.put(2131297171, 10);
    sViewsWithIds.put(2131296723, 11);
    sViewsWithIds.put(2131296724, 12);
    sViewsWithIds.put(2131297050, 13);
    sViewsWithIds.put(2131297052, 14);
    sViewsWithIds.put(2131297224, 15);
    sViewsWithIds.put(2131296393, 16);
    sViewsWithIds.put(2131296354, 17);
    sViewsWithIds.put(2131296798, 18);
    sViewsWithIds.put(2131297316, 19);
    sViewsWithIds.put(2131296619, 20);
    sViewsWithIds.put(2131297545, 21);
    sViewsWithIds.put(2131297315, 22);
    sViewsWithIds.put(2131297472, 23);
    sViewsWithIds.put(2131296353, 24);
  }

  public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 25 slots: by binding tag for slots 0 to 8, and through sViewsWithIds for
    // the rest.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 matches updateRegistration slots 0 to 4 and the cases in onFieldChange. Slot 9 holds the
    // toolbar include's root: it is wrapped with IncludeToolbarBinding.bind, or passed as null
    // when absent.
    super(bindingComponent, root, 5
      , (TextView) bindings[24]
      , (CheckBox) bindings[17]
      , (ImageView) bindings[16]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (View) bindings[20]
      , (TextView) bindings[3]
      , (TextView) bindings[11]
      , (TextView) bindings[12]
      , (TextView) bindings[18]
      , (EditText) bindings[2]
      , (EditText) bindings[1]
      , (LinearLayout) bindings[13]
      , (TextView) bindings[14]
      , (ScrollView) bindings[10]
      , (LinearLayout) bindings[15]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[22]
      , (RelativeLayout) bindings[19]
      , bindings[9] != null ? IncludeToolbarBinding.bind((View) bindings[9]) : null
      , (TextView) bindings[23]
      , (WebView) bindings[21]
      );
    // Clears the binding tag that mapBindings used to find this view.
    this.logoutBtn.setTag(null);
    this.loginBtn.setTag(null);
    this.verifyCodeBtn.setTag(null);
    // Read before any binding pass can overwrite the button's text.
    this.mVerifyCodeBtnLabel = this.verifyCodeBtn.getText();
    this.password.setTag(null);
    this.username.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.layoutPassword.setTag(null);
    // Tags the root with this binding, so DataBindingUtil can return it for that view later.
    setRootTag(root);
    mCallback3 = new ClickDispatcher(this, 3);
    mCallback2 = new ClickDispatcher(this, 2);
    mCallback1 = new ClickDispatcher(this, 1);
    // Sets the flags to 0x100, so the first pass binds everything, including click listeners and
    // text watchers.
    invalidateAll();
  }

  public static TextView getMboundView5(LoginActivityBindingImpl binding) {
    return binding.mboundView5;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    LoginActivity.ClickHandler listener = mListener;

    switch (sourceId) {
      case 3: {
        if (listener != null) {
          listener.logout();
        }
        break;
      }
      case 2: {
        if (listener != null) {
          listener.submitLogin();
        }
        break;
      }
      case 1: {
        if (listener != null) {
          listener.requestVerifyCode();
        }
        break;
      }
    }
  }

  @Override
  public void setListener(@Nullable LoginActivity.ClickHandler listener) {
    this.mListener = listener;
    synchronized (this) {
      // No update mask in executeBindings includes 0x40. A new listener reaches clicks through
      // mListener directly.
      mDirtyFlags |= 0x40L;
    }
    // 1 is the same id that setVariable maps to the listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Takes and clears the flags in one locked step. A change that arrives during this pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LoginViewModel viewModel = mViewModel;
    String viewModelPhone;
    int layoutPasswordVisibility;
    String viewModelPassword;
    Drawable loginBtnBackground;
    String viewModelTipText;
    int verifyCodeBtnVisibility;

    // 0x19f covers the five field bits plus the view-model and full-rebind bits. Every update mask
    // below is a subset of it, so when only the listener bit is set nothing is touched.
    if ((0x19fL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x181L) != 0L) {
        StringObservableField phoneField;
        if (viewModel != null) {
          phoneField = viewModel.getUsername();
        } else {
          phoneField = null;
        }
        // Registering again on each pass moves slot 0 to the field of a replaced view model. When
        // the view model is null, the slot gets null.
        updateRegistration(0, phoneField);
        if (phoneField != null) {
          viewModelPhone = phoneField.get();
        } else {
          viewModelPhone = null;
        }
      } else {
        viewModelPhone = null;
      }

      long passwordModeDirty = dirtyFlags & 0x182L;
      if (passwordModeDirty != 0L) {
        BooleanObservableField passwordModeField;
        if (viewModel != null) {
          passwordModeField = viewModel.getPasswordMode();
        } else {
          passwordModeField = null;
        }
        updateRegistration(1, passwordModeField);
        // safeUnbox turns a null field or null value into false.
        boolean passwordMode = ViewDataBinding.safeUnbox(passwordModeField != null ? passwordModeField.get() : null);
        if (passwordModeDirty != 0L) {
          long flagsWithMode;
          long extraFlag;
          if (passwordMode) {
            flagsWithMode = dirtyFlags | 0x400L;
            extraFlag = 4096L;
          } else {
            flagsWithMode = dirtyFlags | 0x200L;
            extraFlag = 2048L;
          }
          dirtyFlags = flagsWithMode | extraFlag;
        }
        // Example: passwordMode true makes layoutPassword 0 (VISIBLE) and the send button 8
        // (GONE). false gives the reverse.
        layoutPasswordVisibility = 8;
        verifyCodeBtnVisibility = passwordMode ? 8 : 0;
        if (passwordMode) {
          layoutPasswordVisibility = 0;
        }
      } else {
        // The visibility update uses the same 0x182 mask, so these values are never applied.
        layoutPasswordVisibility = 0;
        verifyCodeBtnVisibility = 0;
      }

      long inputDirty = dirtyFlags & 0x18cL;
      if (inputDirty != 0L) {
        StringObservableField verifyCodeField;
        StringObservableField passwordField;
        if (viewModel != null) {
          verifyCodeField = viewModel.getPhone();
          passwordField = viewModel.getPassword();
        } else {
          passwordField = null;
          verifyCodeField = null;
        }
        // Slot 2 watches the phone field and slot 3 the password field. Their changes set bits 0x4
        // and 0x8 through onFieldChange.
        updateRegistration(2, verifyCodeField);
        updateRegistration(3, passwordField);
        String viewModelVerifyCode;
        if (verifyCodeField != null) {
          viewModelVerifyCode = verifyCodeField.get();
        } else {
          viewModelVerifyCode = null;
        }
        if (passwordField != null) {
          viewModelPassword = passwordField.get();
        } else {
          viewModelPassword = null;
        }
        // A null value counts as zero characters. The code (the view model's phone field, as the
        // screen reads it) picks the first drawable once it has more than five characters.
        int verifyCodeLength = viewModelVerifyCode != null ? viewModelVerifyCode.length() : 0;
        boolean inputLongEnough = verifyCodeLength > 5;
        if (inputDirty != 0L) {
          dirtyFlags |= inputLongEnough ? 16384L : 8192L;
        }
        // Example: phone text "123456" has length 6 and picks the first drawable; "12345" or null
        // picks the second. The drawable is resolved with the button's own context.
        loginBtnBackground = AppCompatResources.getDrawable(loginBtn.getContext(), inputLongEnough ? 2131230809 : 2131230849);
      } else {
        viewModelPassword = null;
        loginBtnBackground = null;
      }

      if ((dirtyFlags & 0x190L) != 0L) {
        StringObservableField tipTextField;
        if (viewModel != null) {
          tipTextField = viewModel.getTipText();
        } else {
          tipTextField = null;
        }
        updateRegistration(4, tipTextField);
        if (tipTextField != null) {
          viewModelTipText = tipTextField.get();
        } else {
          viewModelTipText = null;
        }
      } else {
        viewModelTipText = null;
      }
    } else {
      viewModelTipText = null;
      viewModelPhone = null;
      viewModelPassword = null;
      loginBtnBackground = null;
      layoutPasswordVisibility = 0;
      verifyCodeBtnVisibility = 0;
    }

    // Only a full rebind installs listeners and watchers. They then stay in place, and each
    // watcher reads mViewModel when text changes, so a new view model needs no reinstall.
    if ((0x100L & dirtyFlags) != 0L) {
      logoutBtn.setOnClickListener(mCallback3);
      loginBtn.setOnClickListener(mCallback2);
      verifyCodeBtn.setOnClickListener(mCallback1);
      // Only the after-change slot is used; it copies each edit into the view model.
      TextViewBindingAdapter.setTextWatcher(password, null, null, null, passwordAndroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(username, null, null, null, usernameAndroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, mboundView5AndroidTextAttrChanged);
    }
    if ((0x18cL & dirtyFlags) != 0L) {
      ViewBindingAdapter.setBackground(loginBtn, loginBtnBackground);
    }
    if ((0x182L & dirtyFlags) != 0L) {
      verifyCodeBtn.setVisibility(verifyCodeBtnVisibility);
      layoutPassword.setVisibility(layoutPasswordVisibility);
    }
    if ((0x188L & dirtyFlags) != 0L) {
      // The view model's password field holds the send button's label (the countdown); an empty
      // one restores the layout's label.
      TextViewBindingAdapter.setText(verifyCodeBtn, viewModelPassword != null && viewModelPassword.length() > 0 ? viewModelPassword : mVerifyCodeBtnLabel);
    }
    if ((0x181L & dirtyFlags) != 0L) {
      // A user edit sets bit 0x1 and comes back here with the same text.
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
      // ends that round trip.
      TextViewBindingAdapter.setText(username, viewModelPhone);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      TextViewBindingAdapter.setText(mboundView5, viewModelTipText);
    }
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x80 is in every update mask, so all five field slots are registered again against the new
      // view model.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public final boolean onChangeViewModelPasswordMode(BooleanObservableField viewModelPasswordMode, int fieldId) {
    // fieldId 0 is the whole-field change these observable fields report; other ids are ignored.
    // Returning true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit counts, including the listener bit that no update mask uses.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  public final boolean onChangeViewModelTipText(StringObservableField viewModelTipText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR: pending bits are replaced by 0x100, which every update mask
      // includes.
      mDirtyFlags = 256L;
    }
    requestRebind();
  }

  public final boolean onChangeViewModelPhone(StringObservableField viewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Slot 0, the username field, feeds the username view.
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelPassword(StringObservableField viewModelPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Slot 3, the password field, feeds the send button's label.
        mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelVerifyCode(StringObservableField viewModelVerifyCode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Slot 2, the phone field, decides the login button background.
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  public void setView(@Nullable View view) {
    // Only stores the view; no dirty bit is set and no rebind is requested.
    this.mView = view;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 username, 1 password mode, 2 phone,
    // 3 password, 4 tip text.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelPhone((StringObservableField) object, fieldId);
      case 1:
        return onChangeViewModelPasswordMode((BooleanObservableField) object, fieldId);
      case 2:
        return onChangeViewModelVerifyCode((StringObservableField) object, fieldId);
      case 3:
        return onChangeViewModelPassword((StringObservableField) object, fieldId);
      case 4:
        return onChangeViewModelTipText((StringObservableField) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 1 and 4 are also the ones the setters pass to notifyPropertyChanged. Any other id
    // returns false, telling the caller this layout has no such variable.
    if (2 == variableId) {
      setView((View) variable);
    }
    else if (1 == variableId) {
      setListener((LoginActivity.ClickHandler) variable);
    }
    else if (4 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
