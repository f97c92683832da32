/*
 * Exposes the sheet's sortList RecyclerView as a public field. Both inflate overloads build
 * sorter_botttom_sheet with a null parent and attachToRoot false, so the caller receives a
 * detached view; the one-argument form uses DataBindingUtil's default component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

public abstract class SorterBottomSheetBinding extends ViewDataBinding {
  // views
  public final RecyclerView sortList;

  protected SorterBottomSheetBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , RecyclerView sortList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortList = sortList;
  }

  public static SorterBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SorterBottomSheetBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.sorter_botttom_sheet, null, false, bindingComponent);
  }

}
