/*
 * JPA entity holding asunto, descripcion and fecha_reunion columns. It has no soft-delete
 * annotations, so a Hibernate delete removes its row outright.
 */
package pe.edu.rentanor.pspsoft.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "Solicitud")
@Getter
@Setter
@ToString
public class Solicitud extends BaseEntity{
    @Column(name = "asunto")
    private String asunto;

    @Column(name = "descripcion")
    private String descripcion;

    @Column(name = "fecha_reunion")
    private Date fecha_reunion;

    /**
     * This is the only constructor, so fields are filled through the Lombok setters.
     */
    public Solicitud() {
        super();
    }
}
