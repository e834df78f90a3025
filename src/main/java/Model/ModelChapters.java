package Model;

/**
 * One row of the chapters table; isDuaHeadline tells whether the chapter holds duas.
 */
public class ModelChapters {
	int _id;
	String title;
	int serialNo;
	/**
	 * Kept as an int like the table column; the chapter title search keeps only rows where it
	 * equals 1.
	 */
	int isDuaHeadline;
	
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}
	public int getIsDuaHeadline() {
		return isDuaHeadline;
	}
	public void setIsDuaHeadline(int isDuaHeadline) {
		this.isDuaHeadline = isDuaHeadline;
	}
}
