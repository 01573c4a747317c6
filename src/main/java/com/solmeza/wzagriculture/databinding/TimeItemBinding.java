/*
 * Holds typed references to the image, title and value views of a time_item layout whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds the three children by resource id
 * and throws NullPointerException naming the first one absent.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class TimeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public TimeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; attaching happens below.
    // Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view
    int id;
    // Lookups run image, title, value. The first null exits the block with id still set to that
    // lookup's value, so a missing title reports the second id.
    missingId: {
      id = 2131296552;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296604;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296637;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TimeItemBinding((LinearLayout) rootView, imageView, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
