/*
 * Adds a single data string to the shared BaseModel answer, and ApiClient.getInformation is the
 * call that returns it.
 */
package lorvilia.opencart.mobikul.model.information;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** An information page: its HTML. */
public class ApiResponse extends BaseModel {
    private String data;

    public String getData() { return data; }
}
