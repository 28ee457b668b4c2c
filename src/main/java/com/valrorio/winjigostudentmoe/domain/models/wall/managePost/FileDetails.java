/*
 * Describes one attachment as Gson-serialized fields, plus a local path kept out of the JSON. The
 * factory fills every field from a path and base64 content, then links the result into the request
 * object it is given.
 */
package com.valrorio.winjigostudentmoe.domain.models.wall.managePost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.utils.Utils;

public class FileDetails {
    @SerializedName("fileName")
    @Expose
    public String fileName;
    @SerializedName("contentType")
    @Expose
    public String contentType;
    @SerializedName("base64Content")
    @Expose
    public String base64Content;
    @SerializedName("ContextTypeId")
    @Expose
    public int contextTypeId;
    @SerializedName("ContextId")
    @Expose
    public String contextId;
    @SerializedName("materialType")
    @Expose
    public String materialType;

    // local path of the file, not serialized
    public transient String localFileUrl;

    /**
     * url is a local path, and both the file name and the MIME type are derived from it. request
     * may be either post request type; for any other object, including null, nothing is linked,
     * but the details are still returned.
     */
    public static FileDetails initiateFileDetails(String materialType,String base64,String url,Object request,String contextId){

        FileDetails fileDetails = new FileDetails();
        fileDetails.base64Content = base64;
        fileDetails.fileName = Utils.getFileNameFromPath(url);
        fileDetails.contentType = Utils.getMimeType(url);
        fileDetails.contextTypeId =2;
        fileDetails.contextId = contextId;
        fileDetails.materialType = materialType;
        fileDetails.localFileUrl = url;
        if(request instanceof AddPostRequest){
            ((AddPostRequest)request).fileDetails = fileDetails;
        }else if(request instanceof UpdatePostRequest){
            ((UpdatePostRequest)request).fileDetails = fileDetails;
        }
        return fileDetails;
    }
}
