/*
 * Base error holding a category enum, a description and an arguments array exactly as passed in.
 * The default code is -1 and the domain is null; ScarAdError overrides the domain.
 */
package app.scar;

public class ScarError implements ScarErrorInfo {

    public String _description;
    private Enum _errorCategory;

    public Object[] _errorArguments;

    public ScarError(Enum<?> category, String description, Object... arguments) {
        this._errorCategory = category;
        this._description = description;
        this._errorArguments = arguments;
    }

    public String getDescription() {
        return this._description;
    }

    public Object[] getErrorArguments() {
        return this._errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }

    public int getCode() {
        return -1;
    }

    public String getDomain() {
        return null;
    }
}
