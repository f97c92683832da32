/*
 * The search call answers with this; data reads null, not empty, when the answer has no data key.
 */
package lorvilia.opencart.mobikul.model.searchproductmodel;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The products matching a search (or a product list request). */
public class SearchResponse extends BaseModel {
    private List<SearchDatum> data;

    public List<SearchDatum> getData() { return data; }
}
