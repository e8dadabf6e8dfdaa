import com.google.android.gms.internal.ads.zzbn;
import com.talvitia.ration.card.up.BitsliceCipher;
import com.talvitia.ration.card.up.BitslicedBlockTransform;
import com.talvitia.ration.card.up.BlockTransform;
import com.talvitia.ration.card.up.BlockTransformMarker;
import com.talvitia.ration.card.up.CipherKey;
import java.lang.reflect.Field;

/**
 * Sets the zzbn fields named on the command line (NAME=VALUE, decimal or 0x hex), runs the cipher
 * and then the block transform on that one state, and after each call prints the fields it changed.
 */
public class TransformExample {
    public static void main(String[] args) throws Exception {
        zzbn state = new zzbn();
        for (String arg : args) {
            String[] nameValue = arg.split("=", 2);
            zzbn.class.getField(nameValue[0]).setInt(state, (int) (long) Long.decode(nameValue[1]));
        }
        BlockTransform cipher = new BitsliceCipher(state, new CipherKey());
        BlockTransform block = new BitslicedBlockTransform(state, new BlockTransformMarker());
        Field[] fields = zzbn.class.getFields();
        for (BlockTransform transform : new BlockTransform[] {cipher, block}) {
            int[] before = new int[fields.length];
            for (int i = 0; i < fields.length; i++) {
                before[i] = fields[i].getInt(state);
            }
            transform.transform(new byte[16], new byte[16]);
            System.out.println(transform.getClass().getSimpleName() + ":");
            for (int i = 0; i < fields.length; i++) {
                int after = fields[i].getInt(state);
                if (after != before[i]) {
                    System.out.printf("  %s: 0x%08x -> 0x%08x%n", fields[i].getName(), before[i], after);
                }
            }
        }
    }
}
