/*
 * Mutable holder with the same serial, chapter id, dua id, title and Bangla text fields as
 * ModelBookmark plus one boolean flag, all behind plain getters and setters with no checks.
 */
package Model;

public class ModelSearchResult {
	
	int serialNo;
	int chapterId;
	int duaId;
	String chapTitle;
	String duaBangla;
	boolean isSearchTitle;
	
	/**
	 * The flag is false until setIsSearchTitle is called.
	 */
	public boolean isSearchTitle() {
		return isSearchTitle;
	}
	public void setIsSearchTitle(boolean isSearchTitle) {
		this.isSearchTitle = isSearchTitle;
	}
	public int getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}
	public int getChapterId() {
		return chapterId;
	}
	public void setChapterId(int chapterId) {
		this.chapterId = chapterId;
	}
	public int getDuaId() {
		return duaId;
	}
	public void setDuaId(int duaId) {
		this.duaId = duaId;
	}	
	public String getChapTitle() {
		return chapTitle;
	}
	public void setChapTitle(String chapTitle) {
		this.chapTitle = chapTitle;
	}	
	public String getDuaBangla() {
		return duaBangla;
	}
	public void setDuaBangla(String duaBangla) {
		this.duaBangla = duaBangla;
	}	
}
