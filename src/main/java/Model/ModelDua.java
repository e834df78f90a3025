/*
 * Mutable holder for one dua record, with one field per column that DualistActivity reads from the
 * dua table plus a display id string, each behind a plain getter and setter. DualistActivity fills
 * one per row and passes the list to its adapter, and its context menu later reads the fields back
 * to build share text and a bookmark.
 */
package Model;

public class ModelDua {
	int _id;
	/**
	 * Set by DualistActivity from Translation.engToBnNum only when the numeric id is below that
	 * table's length, so it stays null otherwise.
	 */
	String bnId;
	int fk_chapters_id;
	String instruction;
	String arabic_text;
	String pronounce_bangla;
	String translation_bangla;
	String reference_bangla;
	String comment_bangla;
	
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public String get_bn_id() {
		return bnId;
	}
	public void set_bn_id(String id) {
		this.bnId = id;
	}
	public int getFk_chapters_id() {
		return fk_chapters_id;
	}
	public void setFk_chapters_id(int fk_chapters_id) {
		this.fk_chapters_id = fk_chapters_id;
	}
	public String getInstruction() {
		return instruction;
	}
	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}
	public String getArabic_text() {
		return arabic_text;
	}
	public void setArabic_text(String arabic_text) {
		this.arabic_text = arabic_text;
	}
	public String getPronounce_bangla() {
		return pronounce_bangla;
	}
	public void setPronounce_bangla(String pronounce_bangla) {
		this.pronounce_bangla = pronounce_bangla;
	}
	public String getTranslation_bangla() {
		return translation_bangla;
	}
	public void setTranslation_bangla(String translation_bangla) {
		this.translation_bangla = translation_bangla;
	}
	public String getReference_bangla() {
		return reference_bangla;
	}
	public void setReference_bangla(String reference_bangla) {
		this.reference_bangla = reference_bangla;
	}
	public String getComment_bangla() {
		return comment_bangla;
	}
	public void setComment_bangla(String comment_bangla) {
		this.comment_bangla = comment_bangla;
	}
	
}
