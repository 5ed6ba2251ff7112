package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzbvd$zza;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LiteMessageTest {
    @Test
    public void dynamicMethodAnswersEachLiteMethodId() {
        NameMessage defaults = NameMessage.DEFAULT_INSTANCE;

        Object fresh = defaults.dynamicMethod(1, null, null);
        assertTrue(fresh instanceof NameMessage);
        assertNotSame(defaults, fresh);
        assertSame(defaults, ((NameMessageBuilder) defaults.dynamicMethod(2, null, null)).getDefaultInstanceForType());
        assertSame(defaults, ((GeneratedLiteMessage.MessageInfo) defaults.dynamicMethod(3, null, null)).defaultInstance);
        assertSame(defaults, defaults.dynamicMethod(4, null, null));
        assertSame(defaults.dynamicMethod(5, null, null), defaults.dynamicMethod(5, null, null));
        assertEquals((byte) 1, defaults.dynamicMethod(6, null, null));
        assertSame(SessionMessage.DEFAULT_INSTANCE,
                ((SessionMessageBuilder) SessionMessage.DEFAULT_INSTANCE.dynamicMethod(2, null, null)).getDefaultInstanceForType());
        assertSame(zzbvd$zza.zzapr(), new BvdZzaBuilder(null).getDefaultInstanceForType());
    }

    public static class Inner extends MessageNano {
        public int count = 3;

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) {
            return this;
        }
    }

    public static class Outer extends MessageNano {
        public String userName = "a\u0001b";
        public Inner inner = new Inner();
        public byte[] raw = {'x', 1};

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) {
            return this;
        }
    }

    @Test
    public void printToStringPrintsNestedMessagesIndented() {
        assertEquals("user_name: \"a\\u0001b\"\ninner <\n  count: 3\n>\nraw: \"x\\001\"\n",
                ProtoPrinter.printToString(new Outer()));
    }

    @Test
    public void jobCompletionCompletesTheJobBeforeTheCallbackHearsOfIt() {
        final List<String> heard = new ArrayList<>();
        Dispatcher dispatcher = new Dispatcher(new Dispatcher.Callback() {
            @Override
            public void notifyIndex(int index) {
                heard.add("index " + index);
            }

            @Override
            public void onJobCompleted(Job job) {
                heard.add("completed " + job.isCompleted());
            }
        }, Runnable::run);

        dispatcher.dispatchIndex(4);
        dispatcher.dispatchCompletion(new Job());

        assertEquals(List.of("index 4", "completed true"), heard);
    }

    @Test
    public void failureRelayReachesTheHoldersListener() {
        TaskHolder holder = new TaskHolder();
        final List<String> failures = new ArrayList<>();
        holder.listener = (taskName, exception) -> failures.add(taskName + ": " + exception.getMessage());

        new FailureRelay(holder, "sync").onFailure(new IllegalStateException("offline"));

        assertEquals(List.of("sync: offline"), failures);
    }

    @Test
    public void taggedBytesAreEqualByTagAndContent() {
        TaggedBytes bytes = new TaggedBytes(2, new byte[]{1, 2});

        assertEquals(bytes, new TaggedBytes(2, new byte[]{1, 2}));
        assertEquals(bytes.hashCode(), new TaggedBytes(2, new byte[]{1, 2}).hashCode());
        assertNotEquals(bytes, new TaggedBytes(3, new byte[]{1, 2}));
        assertNotEquals(bytes, new TaggedBytes(2, new byte[]{1, 3}));
    }
}
