/*
 * returnData reads null, not empty, when the answer lacks that key, so callers check it before
 * iterating.
 */
package lorvilia.opencart.mobikul.model.orderreturnmodel;

import java.util.List;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The customer's returns. */
public class ReturnListResponse extends BaseModel {
    private List<ReturnDatum> returnData;

    public List<ReturnDatum> getReturnData() { return returnData; }
}
