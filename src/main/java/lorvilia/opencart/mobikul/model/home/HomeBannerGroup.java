/*
 * A titled set of banner slides; getBanners hands back the list as held, null when none was set.
 */
package lorvilia.opencart.mobikul.model.home;

import java.util.List;

public class HomeBannerGroup {
    private String title;
    private List<BannerItem> banners;

    public String getTitle() { return title; }

    public List<BannerItem> getBanners() { return banners; }
}
