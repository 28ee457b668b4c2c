/*
 * Carries the new text of a comment with the post, context and comment ids that place it; without
 * @SerializedName, Gson takes the field names as written, such as Body and PostId, as its keys.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

public class UpdateCommentBodyRequest {


	private String Body;
	private String PostId;
	private String ContextId;
	private String CommentId;
	private int ContextTypeId;

	/**
	 * The parameters come in a different order from the fields: body, commentId, contextId,
	 * contextTypeId, then postId last, so callers must follow this order rather than the field
	 * list.
	 */
	public UpdateCommentBodyRequest(String body, String commentId, String contextId, int contextTypeId, String postId) {
		this.Body = body;
		this.PostId = postId;
		this.ContextId = contextId;
		this.CommentId = commentId;
		this.ContextTypeId = contextTypeId;
	}

	public String getBody(){
		return Body;
	}

	public void setBody(String Body){
		this.Body = Body;
	}

	public String getPostId() {
		return PostId;
	}

	public void setPostId(String postId) {
		PostId = postId;
	}

	public String getContextId() {
		return ContextId;
	}

	public void setContextId(String contextId) {
		ContextId = contextId;
	}

	public String getCommentId() {
		return CommentId;
	}

	public void setCommentId(String commentId) {
		CommentId = commentId;
	}

	public int getContextTypeId() {
		return ContextTypeId;
	}

	public void setContextTypeId(int contextTypeId) {
		ContextTypeId = contextTypeId;
	}
}
