/*
 * A stateless action for the try-again message's button; one shared instance serves every such
 * message, and calling it has no further effect.
 */
package actions;

import functions.ActionCallback;

import kotlin.Unit;

import lambdas.LambdaBase;

/** Button action of the server list's try-again message: the message only closes. */
public final class MessageAction extends LambdaBase implements ActionCallback {
    public static final MessageAction INSTANCE = new MessageAction();

    /**
     * Private, so INSTANCE is the only instance there is.
     */
    private MessageAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
