/*
 * JPA entity for a requirement row linked to one Especialidad and one Facultad, both loaded
 * eagerly with the row. A delete through Hibernate becomes a soft delete.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Hibernate runs the SQLDelete update instead of a DELETE, setting activo to 0. The Where clause
 * keeps rows whose activo is not 1 out of entity loads, so a deleted Requisito vanishes from
 * queries while its row stays in the table.
 */
@Entity
@Table(name = "Requisito")
@SQLDelete(sql = "update requisito set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Getter
@Setter
@ToString
public class Requisito extends BaseEntity{

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_especialidad")
    private Especialidad especialidad;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_facultad")
    private Facultad facultad;

    @Column(name = "nombre_requisito")
    private String nombre_requisito;

    @Column(name = "descripcion")
    private String descripcion;

    /**
     * JPA needs this no-argument constructor to build instances when it loads rows.
     */
    public Requisito() {
        super();
    }

    public Requisito(Especialidad especialidad, Facultad facultad, String nombre_requisito, String descripcion) {
        super();
        this.especialidad = especialidad;
        this.facultad = facultad;
        this.nombre_requisito = nombre_requisito;
        this.descripcion = descripcion;
    }
}
