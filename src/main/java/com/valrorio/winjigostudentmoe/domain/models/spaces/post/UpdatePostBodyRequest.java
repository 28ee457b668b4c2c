/*
 * Carries the edited body of the post with id Id, a flag for whether its attachment changed, and a
 * file id; there is no @SerializedName, so Gson uses the field names as keys.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

public class UpdatePostBodyRequest {


	private String Body;
	private String Id;
	private boolean IsAttachmentChanged;
	private String FileId;

	public UpdatePostBodyRequest(String body, String id, boolean isAttachmentChanged, String fileId) {
		Body = body;
		Id = id;
		IsAttachmentChanged = isAttachmentChanged;
		FileId = fileId;
	}

	public String getBody(){
		return Body;
	}

	public void setBody(String Body){
		this.Body = Body;
	}

	public String getId(){
		return Id;
	}

	public void setId(String Id){
		this.Id = Id;
	}

	/**
	 * Gson reads fields, not getters, so this value is written as IsAttachmentChanged whatever the
	 * getter is named.
	 */
	public boolean isAttachmentChanged() {
		return IsAttachmentChanged;
	}

	public void setAttachmentChanged(boolean attachmentChanged) {
		IsAttachmentChanged = attachmentChanged;
	}

	public String getFileId(){
		return FileId;
	}

	public void setFileId(String FileId){
		this.FileId = FileId;
	}

}
