/*
 * Builds parcels by hand in the layout ParcelReaderCreator reads: an int giving the length of
 * everything after it, then fields that each start with an int header. The read helper assembles
 * string fields 1 to 4 and can insert an unknown field between them. It can also understate the
 * total length, to check that the reader rejects a body that does not end where declared.
 */
package app.core;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderCreatorTest {
    /**
     * Writes a placeholder header and lets body write the payload. It then goes back and patches
     * the header with the payload size in the upper 16 bits and the field id in the lower 16,
     * leaving the position after the payload; a 12-byte payload with id 2 gives 12 << 16 | 2.
     */
    private static void field(Parcel p, int id, Consumer<Parcel> body) {
        int at = p.dataPosition();
        p.writeInt(0);
        body.accept(p);
        int end = p.dataPosition();
        p.setDataPosition(at);
        p.writeInt((end - at - 4) << 16 | id);
        p.setDataPosition(end);
    }

    private static ParcelableAdInfo read(boolean unknown, int shortBy) {
        Parcel p = Parcel.obtain();
        p.writeInt(0);
        field(p, 1, q -> q.writeString("one"));
        if (unknown) {
            // Field id 9 is unknown to the reader, and the size in its header is what lets the
            // reader skip it.
            field(p, 9, q -> q.writeLong(7));
        }
        field(p, 2, q -> q.writeString("two"));
        field(p, 3, q -> q.writeString("extra"));
        field(p, 4, q -> q.writeString("request"));
        int end = p.dataPosition();
        p.setDataPosition(0);
        // The declared length excludes the four header bytes; shortBy 4 makes the declared end
        // fall one int before the real end, which the reader must report as
        // BadParcelableException.
        p.writeInt(end - 4 - shortBy);
        p.setDataPosition(0);
        return (ParcelableAdInfo) new ParcelReaderCreator().createFromParcel(p);
    }

    @Test
    public void readsAdInfo() {
        ParcelableAdInfo info = read(false, 0);
        assertEquals("one", info.firstString);
        assertEquals("two", info.secondString);
        assertEquals("extra", info.extraInfo.value);
        assertEquals("request", info.adRequest.value);
    }

    @Test
    public void skipsUnknownFieldsAndRejectsWrongEnd() {
        assertEquals("two", read(true, 0).secondString);
        assertThrows(BadParcelableException.class, () -> read(false, 4));
    }

    @Test
    public void newArrayHasAskedSize() {
        assertEquals(3, ((ParcelableAdInfo[]) new ParcelReaderCreator().newArray(3)).length);
    }
}
