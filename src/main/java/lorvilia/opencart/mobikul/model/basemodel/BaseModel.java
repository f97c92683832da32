/*
 * The fields are protected so the answer subclasses share them. All are boxed, so a field the
 * answer lacks is null; compare fault and error with equals, since unboxing null throws.
 */
package lorvilia.opencart.mobikul.model.basemodel;

/** The envelope of every answer of the store's server: fault 1 is a stale session, error 1 an error with its message. */
public class BaseModel {
    protected Integer fault;
    protected Integer error;
    protected String message;
    protected String redirect;
    protected Integer newsLetter;

    public Integer getFault() { return fault; }

    public Integer getError() { return error; }

    public String getMessage() { return message; }

    public String getRedirect() { return redirect; }

    public Integer getNewsLetter() { return newsLetter; }
}
