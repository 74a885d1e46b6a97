// Stand-in for Forge, not the real code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method method : target.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                method.setAccessible(true);
                listeners.add(new Object[]{method.getParameterTypes()[0], method});
            }
        }
    }

    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Object[]{null, listener});
    }

    @SuppressWarnings("unchecked")
    public boolean post(Event event) {
        // Every matching listener runs in registration order, even after the event is canceled,
        // while Forge sorts listeners by priority and skips those not marked to receive canceled
        // events.
        for (Object[] listener : new ArrayList<>(listeners)) {
            if (listener[1] instanceof Method method) {
                if (((Class<?>) listener[0]).isInstance(event)) {
                    try {
                        method.invoke(null, event);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            } else {
                // A lambda hides its event type, so a consumer is offered the event and a cast
                // failure on this event's class marks it as a listener for another type.
                try {
                    ((Consumer<Event>) listener[1]).accept(event);
                } catch (ClassCastException e) {
                    if (e.getMessage() == null || !e.getMessage().startsWith("class " + event.getClass().getName() + " cannot be cast")) {
                        throw e;
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
