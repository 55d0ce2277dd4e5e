// Stand-in for the host's IPayloadHandler: the receiver of one payload type.
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);
}
