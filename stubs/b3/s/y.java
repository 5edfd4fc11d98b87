// Stand-in for the shortened name b3.s.y: androidx.room.RoomOpenHelper.ValidationResult; it is that class.
package b3.s;

import androidx.room.RoomOpenHelper;

public class y extends RoomOpenHelper.ValidationResult {
    public y(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
