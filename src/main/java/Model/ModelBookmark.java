/*
 * Mutable holder for one bookmark entry: a serial number, chapter id, dua id, chapter title and a
 * Bangla dua text, each behind a plain getter and setter with no checks, so unset fields keep
 * Java's 0 or null.
 */
package Model;

public class ModelBookmark {
	int serialNo;
	int chapterId;
	int duaId;
	String chapTitle;
	String duaBangla;
	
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
