// Stand-in for the chat SDK (sdk.chat.core): what an upload handler reports for a stored file.
package sdk.chat.core.types;

public class FileUploadResult {

    public String name;
    public String mimeType;
    public String url;
}
