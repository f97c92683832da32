/*
 * Declares the views of a review card (author, date, rating bar and review text) as public fields
 * that callers fill directly, because this layout binds no variables. Four inflate overloads build
 * the card from review_layout. Two take no parent and pass null and false. The other two take a
 * parent and an attach flag. Each pair either uses the default component or takes one as an
 * argument.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class ReviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView reviewView;

    protected ReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView authorView,
        TextView dateView,
        RatingBar ratingBar,
        TextView reviewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorView = authorView;
        this.dateView = dateView;
        this.ratingBar = ratingBar;
        this.reviewView = reviewView;
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and without layout params derived
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.review_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the root is added to the given parent; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.review_layout, root, attachToRoot, bindingComponent);
    }
}
