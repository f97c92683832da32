/*
 * Carries a brand tile between screens. The four strings are fixed at construction, written to a
 * Parcel in the order name, image, link, id, and read back in that same order. Any of them may be
 * null, since Parcel string writes accept null.
 */
package lorvilia.opencart.mobikul.adapterModel;

import android.os.Parcel;
import android.os.Parcelable;

/** A brand tile (name, image, link, id); Parcelable so a list of them can go in an Intent. */
public class CarousalAdapterModel implements Parcelable {
    private final String name;
    private final String image;
    private final String link;
    private final String id;

    public CarousalAdapterModel(String name, String image, String link, String id) {
        this.name = name;
        this.image = image;
        this.link = link;
        this.id = id;
    }

    /**
     * Reads in the order writeToParcel writes. Changing either side alone swaps fields with no
     * error.
     */
    protected CarousalAdapterModel(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getName() { return name; }

    public String getImage() { return image; }

    public String getLink() { return link; }

    public String getId() { return id; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(link);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<CarousalAdapterModel> CREATOR = new Creator<CarousalAdapterModel>() {
        @Override
        public CarousalAdapterModel createFromParcel(Parcel in) {
            return new CarousalAdapterModel(in);
        }

        @Override
        public CarousalAdapterModel[] newArray(int size) {
            return new CarousalAdapterModel[size];
        }
    };
}
