/*
 * Filled from the version call; version reads null when the server sends none, and this class does
 * no comparing.
 */
package lorvilia.opencart.mobikul.model.version;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The answer of the version call: the latest version of the app, e.g. "1.2". */
public class VersionResponse extends BaseModel {
    private String version;

    public String getVersion() {
        return version;
    }
}
