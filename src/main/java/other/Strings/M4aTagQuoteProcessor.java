/*
 * Replaces its quote with one MP4 tag field of the set file, read through jaudiotagger and picked
 * by the id option; unknown ids and any read failure fall back to the file name.
 */
package other.Strings;

import java.io.File;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.mp4.Mp4FieldKey;
import org.jaudiotagger.tag.mp4.Mp4Tag;

public class M4aTagQuoteProcessor extends QuoteProcessor{
    private File file;

    public M4aTagQuoteProcessor() {
        super("tag", "id");
    }

    @Override
    public String getReplacer() {
        try{
            AudioFile aFile = AudioFileIO.read(file);
            // The cast assumes an MP4 tag; any other tag type throws ClassCastException, which the
            // catch below turns into the file-name fallback.
            Mp4Tag tag = (Mp4Tag)aFile.getTag();
            switch(getValueOf("id")){
                case "title": return tag.getFirst(Mp4FieldKey.TITLE);
                case "album": return tag.getFirst(Mp4FieldKey.ALBUM);
                case "artist": return tag.getFirst(Mp4FieldKey.ARTIST);
                case "album_artist": return tag.getFirst(Mp4FieldKey.ALBUM_ARTIST);
                case "track": return tag.getFirst(Mp4FieldKey.TRACK);
                case "composer": return tag.getFirst(Mp4FieldKey.COMPOSER);
                default: return file.getName();
            }
        }catch(Exception e){
            // The stack trace goes to standard error before the fallback is returned.
            e.printStackTrace();
            return file.getName();
        }
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
