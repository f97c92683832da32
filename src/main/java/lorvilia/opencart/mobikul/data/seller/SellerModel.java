/*
 * Keeps the seller form and this model in step through two-way data binding. The getters are
 * marked Bindable, and each setter raises the matching BR id so bound views refresh.
 */
package lorvilia.opencart.mobikul.data.seller;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import lorvilia.opencart.mobikul.BR;

/** The become-a-seller form's shop: its name and description, bound both ways to the form's fields. */
public class SellerModel extends BaseObservable {
    private String shopName = "";
    /**
     * Both start as empty strings, so reading them before the user types gives "" rather than
     * null.
     */
    private String description = "";

    @Bindable
    public String getShopName() { return shopName; }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        // Fires even when the new value equals the old one.
        notifyPropertyChanged(BR.shopName);
    }

    @Bindable
    public String getDescription() { return description; }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }
}
